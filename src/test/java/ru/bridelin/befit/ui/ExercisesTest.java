/*
 * Counts all exercises and those flagged abs or legs straight from the realm, then opens the
 * catalogue from MainActivity's info button. It checks the list size as body-part filters are
 * touched on, switched and toggled off. It then opens the first abs exercise and checks its page
 * against the same Exercise row: name, description, animation controller and one view per body
 * part. The last check is that the video button starts an ACTION_VIEW intent for the exercise's
 * video URI.
 */
package ru.bridelin.befit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.bridelin.befit.ui.Screens.*;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.ui.activity.ExerciseActivity;
import ru.bridelin.befit.ui.activity.ExercisesActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.utils.RealmUtils;

// J11: the exercise catalogue and an exercise's page.
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    /**
     * Sends only ACTION_DOWN at (0,0) and then idles; no ACTION_UP follows, so the filter views
     * must react to the down event alone.
     */
    private static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
    }

    @Test
    public void catalogueFiltersByBodyPartAndOpensAnExercise() {
        int all = 0, abs = 0, legs = 0;
        for (Exercise e : RealmUtils.exerciseModel(realm).getExercises()) {
            all++;
            // Summing the flags counts exercises only while each flag is 0 or 1.
            abs += e.getAbs();
            legs += e.getLegs();
        }
        assertEquals(50, all);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.info_button);
        ExercisesActivity catalogue = next(main, ExercisesActivity.class);
        assertEquals(all, list(catalogue, R.id.recyclerview_exercises).getAdapter().getItemCount());
        touch(catalogue.findViewById(R.id.abs_view));
        assertEquals(abs, list(catalogue, R.id.recyclerview_exercises).getAdapter().getItemCount());
        // Touching legs while abs is selected switches the filter: abs is deselected and the list
        // shows the legs count.
        touch(catalogue.findViewById(R.id.legs_view));
        assertFalse(catalogue.findViewById(R.id.abs_view).isSelected());
        assertEquals(legs, list(catalogue, R.id.recyclerview_exercises).getAdapter().getItemCount());
        // Touching the active filter again clears it, so all exercises return.
        touch(catalogue.findViewById(R.id.legs_view));
        assertEquals(all, list(catalogue, R.id.recyclerview_exercises).getAdapter().getItemCount());

        // Abs is selected again so the first item is an abs exercise, as the page checks expect.
        touch(catalogue.findViewById(R.id.abs_view));
        View first = item(catalogue, R.id.recyclerview_exercises, 0);
        String name = text(first, R.id.exercise_name);
        first.performClick();
        ExerciseActivity page = next(catalogue, ExerciseActivity.class);
        // The page takes its exercise from the EXERCISE_ID extra; 0 is the fallback if it is
        // missing.
        Exercise e = RealmUtils.exerciseModel(realm).getById(page.getIntent().getIntExtra("EXERCISE_ID", 0));
        assertEquals(1, e.getAbs());
        assertEquals(name, text(page, R.id.exercise_textview));
        assertEquals(e.getDesc(CTX), text(page, R.id.description_textview));
        assertTrue(e.getResourceId(CTX) != 0);
        assertNotNull(((SimpleDraweeView) page.findViewById(R.id.anim_exercise)).getController());
        // One child view is expected for each body-part flag set on the exercise.
        int parts = e.getAss() + e.getBack() + e.getLegs() + e.getArms() + e.getAbs();
        assertEquals(parts, ((ViewGroup) page.findViewById(R.id.bodyparts_linearlayout)).getChildCount());
        click(page, R.id.video_button);
        Intent video = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse(e.getVideo()), video.getData());
    }
}
