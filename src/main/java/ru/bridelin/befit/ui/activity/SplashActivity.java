package ru.bridelin.befit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import ru.bridelin.befit.utils.AlarmUtils;
import ru.bridelin.befit.utils.Utils;

/**
 * Waits briefly, then opens the intro on first launch and the main screen afterwards, and closes
 * itself. On first launch it also sets an alarm and marks the intro as shown.
 */
public class SplashActivity extends AppCompatActivity {
    public static final String TAG = SplashActivity.class.getCanonicalName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Blocks the main thread for 250 ms before navigating.
            Thread.sleep(250);
        } catch (InterruptedException ex) {
            Log.e(TAG, ex.getMessage());
        }

        Class cls = MainActivity.class;
        // The alarm is set and the flag is stored only on the first run, so later launches skip
        // both and open `MainActivity`.
        if (!Utils.isIntroShown(getBaseContext())) {
            AlarmUtils.setAlarm(getBaseContext(), 8, 0);
            Utils.markIntroShown(getBaseContext(), true);
            cls = IntroActivity.class;
        }

        Intent intent = new Intent(this, cls);
        startActivity(intent);
        // Finishing removes the splash so Back does not return to it.
        finish();
    }
}
