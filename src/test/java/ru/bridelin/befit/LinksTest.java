/*
 * Robolectric tests that the main screen's outward buttons produce the intents and pages expected
 * of them. setUp starts the backend replacement and a fresh MainActivity for each test.
 * StartApp.click's return value is used as the intent a click started, or null when nothing
 * started, and StartApp.start launches an activity from such an intent, so each step feeds one
 * screen's intent into the next. The first test follows the share chooser, the profile link, the
 * store links, the privacy and info web pages and an exercise video. The second test lets only a
 * browser resolve links and checks the fallbacks.
 */
package ru.bridelin.befit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.bridelin.befit.StartApp.click;
import static ru.bridelin.befit.StartApp.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ru.bridelin.befit.ui.activity.ExerciseActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.utils.RealmUtils;

// J19 outward links: share, Instagram, the store links, the privacy and info pages, exercise videos
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LinksTest {

    /**
     * Profile URL shared by both tests; each compares it with the data string of the view intent
     * the profile button fires.
     */
    private static final String INSTAGRAM = "https://www.instagram.com/sample_profile";
    /**
     * Application context used to build the main intent, reach the package manager and read string
     * resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // The backend replacement is started before MainActivity is launched, so the screen starts
        // with it already running.
        TestEnv.startBackend();
        main = start(MainActivity.getIntent(app));
    }

    @Test
    public void linksFireTheirIntentsAndPagesLoad() throws Exception {
        // The share button fires a chooser, and the actual send intent is nested in its
        // EXTRA_INTENT, so it is unwrapped before its type, subject and text are checked.
        Intent chooser = click(main, R.id.share_button);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Check out BeFit", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Get fit at home in 21 days with BeFit: https://play.google.com/store/apps/details?id="
                + "ru.bridelin.befit", share.getStringExtra(Intent.EXTRA_TEXT));

        // Here the view intent names the app's package; the second test shows the package-less
        // fallback used when that package cannot be resolved.
        Intent instagram = click(main, R.id.insta_button);
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(INSTAGRAM, instagram.getDataString());

        // buttons and apps are parallel arrays: index i pairs a promo button with the package id
        // expected in its market link, for example the plank button with the first id.
        Activity promo = start(click(main, R.id.promo_button));
        int[] buttons = {R.id.button_install_plank, R.id.button_install_pushups, R.id.button_install_abs,
                R.id.button_install_butt, R.id.button_install_arms};
        String[] apps = {"plank.challenge.workout.exercise.plank", "pushupsworkout.chestworkout.pushupsapp.pushups",
                "waistworkout.absexercises.bellyfatworkout.absworkout", "com.example.legsandbuttocksworkout",
                "armsworkout.backworkout.armsexercise.upperbodyworkout"};
        for (int i = 0; i < buttons.length; i++) {
            Intent store = click(promo, buttons[i]);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + apps[i], store.getDataString());
        }

        // Switching to the settings tab first puts the privacy and info rows on screen for the
        // clicks that follow.
        click(main, R.id.action_settings);
        Activity privacy = start(click(main, R.id.privacy_box));
        // The WebView shadow records the last URL passed to it, so the page is checked without any
        // network access.
        assertEquals("https://example.com/befit/privacy",
                shadowOf((WebView) privacy.findViewById(R.id.privacy_view)).getLastLoadedUrl());
        Activity info = start(click(main, R.id.info_box));
        assertEquals("https://example.com/befit/info",
                shadowOf((WebView) info.findViewById(R.id.info_view)).getLastLoadedUrl());

        // The catalogue from the toolbar, its first exercise, its video
        Activity exercises = start(click(main, R.id.info_button));
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row, so the test
        // relies on row 0 being bound after start.
        RecyclerView list = exercises.findViewById(R.id.recyclerview_exercises);
        Intent toExercise = click(exercises, list.findViewHolderForAdapterPosition(0).itemView);
        // The exercise id carried by the intent, 0 if absent, is kept to look up the expected
        // video link below.
        int id = toExercise.getIntExtra(ExerciseActivity.EXERCISE_ID, 0);
        Activity exercise = start(toExercise);
        Intent video = click(exercise, R.id.video_button);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // A Realm is opened on the test thread only for this lookup and closed in finally, even
        // when the assertion fails.
        Realm realm = Realm.getDefaultInstance();
        try {
            assertEquals(RealmUtils.exerciseModel(realm).getById(id).getVideo(), video.getDataString());
        } finally {
            realm.close();
        }
    }

    @Test
    public void withoutTheAppsInstagramOpensInTheBrowserAndTheStoreLinkSaysSo() throws Exception {
        // With activity checking on, starting an intent that nothing resolves fails, so only the
        // browser entry registered below can answer a view of the profile URL without a package.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "a.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);

        // The app package has no resolver now, so the button falls back to a plain view intent
        // without a package, which the browser entry resolves.
        Intent instagram = click(main, R.id.insta_button);
        assertNull(instagram.getPackage());
        assertEquals(INSTAGRAM, instagram.getDataString());

        Activity promo = start(click(main, R.id.promo_button));
        // No handler is registered for the market link, so no activity starts, click gives null,
        // and the no_google_play text is shown as a toast instead.
        assertNull(click(promo, R.id.button_install_plank));
        assertEquals(app.getString(R.string.no_google_play), ShadowToast.getTextOfLatestToast());
    }
}
