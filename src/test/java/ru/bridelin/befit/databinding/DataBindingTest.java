/*
 * Inflates each layout named in LAYOUTS through DataBindingUtil with an inflater wrapped in the
 * app theme. For each one it checks that the binding's runtime class is the generated BindingImpl
 * named after the layout. It then runs pending bindings at once and checks that every public final
 * View field on the binding is non-null.
 */
package ru.bridelin.befit.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.bridelin.befit.R;

// Every data-bound layout, inflated through DataBindingUtil in the app's theme (Fresco set up by MyApplication).
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Names must match layout resources exactly; an unknown name makes getIdentifier return 0 and
     * the inflate fails.
     */
    private static final String[] LAYOUTS = {"activity_add_exercise", "activity_finish", "activity_food",
            "activity_levels", "activity_main", "activity_own_plan", "activity_own_training", "activity_plan",
            "activity_progress", "activity_random", "activity_workout", "fragment_achievements", "fragment_exercises",
            "fragment_food", "fragment_main", "fragment_preparation", "fragment_settings", "fragment_statistics",
            "fragment_training", "rest_fragment"};

    @Test
    public void everyDataBoundLayoutBindsItsImplWithEveryView() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme_NoActionBar));
        for (String layout : LAYOUTS) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                    app.getResources().getIdentifier(layout, "layout", app.getPackageName()), null, false);
            // The class name is derived from the layout: "activity_add_exercise" becomes
            // ru.bridelin.befit.databinding.ActivityAddExercise + "BindingImpl". An empty part
            // from a double underscore would throw on charAt(0).
            StringBuilder name = new StringBuilder(getClass().getPackage().getName()).append('.');
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getName());
            // Runs the binding expressions now rather than on the next frame, so their errors
            // surface inside the test.
            binding.executePendingBindings();
            // getFields includes inherited public fields. Only final View-typed ones are checked,
            // so variable and non-view fields are skipped, and a failure message names layout and
            // field.
            for (Field f : binding.getClass().getFields()) {
                if (Modifier.isFinal(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(layout + "." + f.getName(), f.get(binding));
                }
            }
        }
    }
}
