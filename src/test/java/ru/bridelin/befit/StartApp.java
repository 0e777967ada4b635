package ru.bridelin.befit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.bridelin.befit.ui.fragment.AchievementsFragment;
import ru.bridelin.befit.ui.fragment.FoodFragment;
import ru.bridelin.befit.ui.fragment.MainFragment;
import ru.bridelin.befit.ui.fragment.SettingsFragment;
import ru.bridelin.befit.ui.fragment.StatisticsFragment;

// Starts the app as Android would on a first run: MyApplication, the launcher activity from the manifest, the
// intents it fires (intro, then the main screen by the intro's button), then each bottom tab, clicked.
// Leaves a PNG of each screen in target/screenshots/.  Run: mvn -B test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Relative to the working directory. Under Maven that is the module root, so the PNGs sit in
     * target/ and go away with it.
     */
    static final File SCREENSHOTS = new File("target/screenshots");

    @Before
    public void setUp() throws Exception {
        // -Dbefit.api.url points the app at a backend replacement started alone; else one starts here on loopback
        if (System.getProperty("befit.api.url") == null) {
            TestEnv.startBackend();
        }
        // This runs even when an outside backend is given, because the WorkManager and ViewModel
        // factory statics outlive the previous test's Application.
        TestEnv.startWorkManager();
    }

    @Test
    public void startFromLauncherThroughTheTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's launcher entry, so a change of
        // launcher activity needs no edit here.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Robolectric starts nothing by itself. The splash's started intent is only read here, and
        // start() then drives that activity.
        Activity intro = start(shadowOf(splash).getNextStartedActivity());
        screenshot(intro, "0-intro");
        intro.findViewById(R.id.button_start).performClick();
        Activity main = start(shadowOf(intro).getNextStartedActivity());

        int[] tabs = {R.id.action_training, R.id.action_achievements, R.id.action_history, R.id.action_food,
                R.id.action_settings};
        Class<?>[] fragments = {MainFragment.class, AchievementsFragment.class, StatisticsFragment.class,
                FoodFragment.class, SettingsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Tab clicks post fragment transactions to the main looper. Without idling, the
            // container still holds the previous fragment.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], ((FragmentActivity) main).getSupportFragmentManager()
                    .findFragmentById(R.id.container_fragment).getClass());
            // substring(7) drops "action_", e.g. "action_food" gives "4-food.png". Tabs are
            // numbered from 1 because 0 is the intro.
            screenshot(main, (i + 1) + "-" + app.getResources().getResourceEntryName(tabs[i]).substring(7));
        }
    }

    // Starts the activity an intent names, through its whole start (create, start, resume, visible).
    static Activity start(Intent intent) throws Exception {
        // Needs an explicit component: an intent carrying only an action has no component and
        // throws here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Clicks a view and returns the intent its click started (null if none).
    static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the next started intent, so a second call returns the one after it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out: a zero width or height makes createBitmap throw.
        // NATIVE graphics mode is what makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        SCREENSHOTS.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(SCREENSHOTS, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
