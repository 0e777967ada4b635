/*
 * Robolectric test that saves "ru" as the language, then opens screens in order: splash, intro,
 * main, info and privacy. It also builds every other activity in the manifest and fires the
 * reminder alarm. On each screen, and on the notification's content intent, it checks that the
 * configuration's first locale is Russian. It also checks that the shown texts equal their
 * values-ru versions. The russian helper reads those texts and asserts that they differ from
 * English.
 */
package ru.bridelin.befit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.bridelin.befit.StartApp.click;
import static ru.bridelin.befit.StartApp.start;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.bridelin.befit.ui.activity.SplashActivity;

// J23 language: the saved "language" applies to every screen and to the reminder: the locale of the configuration
// each one uses, and the texts of values-ru that it shows.
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestEnv.startBackend();
        // commit writes synchronously, so the preference is stored before the first screen starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("language", "ru").commit();
    }

    @Test
    public void everyScreenAndTheReminderUseTheSavedLanguage() throws Exception {
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The splash only starts the next screen; its recorded intent opens the intro.
        Activity intro = start(shadowOf(splash).getNextStartedActivity());
        assertRussian(intro);
        Activity main = start(click(intro, R.id.button_start));
        assertRussian(main);
        // Main must contain a TextView with the training tab's Russian label, not merely a Russian
        // configuration.
        assertNotNull(TestEnv.find(main.getWindow().getDecorView(), TextView.class, russian(R.string.label_tab_training)));
        assertRussian(start(click(main, R.id.info_button)));
        click(main, R.id.action_settings);
        // The privacy entry lives in the settings tab, so settings is selected first.
        assertRussian(start(click(main, R.id.privacy_box)));

        // Every other screen of the manifest, as it is attached to its context (the splash shows nothing)
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.equals(SplashActivity.class.getName())) {
                // get() returns the activity before onCreate, so only the configuration set at
                // attachment is checked.
                assertRussian(Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).get());
            }
        }

        // The reminder set on the first run goes off
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Sending the alarm's PendingIntent directly fires the reminder without advancing the
        // clock; idling then lets it post its notification.
        shadowOf(alarms).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The context saved with the notification's content intent must be Russian too, so the
        // screen it opens matches.
        assertEquals("ru", shadowOf(notification.contentIntent).getSavedContext().getResources().getConfiguration()
                .getLocales().get(0).getLanguage());
        // The notification text must equal the Russian workout_time string.
        assertEquals(russian(R.string.workout_time), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    // The values-ru text, which is not the English one
    private String russian(int id) {
        Configuration ru = new Configuration(app.getResources().getConfiguration());
        ru.setLocale(new Locale("ru"));
        // en copies ru and changes only the locale, so the two lookups differ in language alone.
        Configuration en = new Configuration(ru);
        en.setLocale(Locale.ENGLISH);
        String text = app.createConfigurationContext(ru).getString(id);
        // If values-ru lacked the string, both lookups would fall back to the same English text
        // and this assertion would fail, so a pass cannot come from a fallback.
        assertNotEquals(app.createConfigurationContext(en).getString(id), text);
        return text;
    }

    private static void assertRussian(Context screen) {
        // The message is the screen's class name, so a failure shows which screen kept another
        // locale.
        assertEquals(screen.getClass().getName(), "ru",
                screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
