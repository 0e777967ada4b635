/*
 * Common base for the app's activities: before attaching, each one gets its base context wrapped
 * by MyContextWrapper with AppTheme, and it is locked to portrait at creation.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.bridelin.befit.R;
import ru.bridelin.befit.utils.MyContextWrapper;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, R.style.AppTheme));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call super.onCreate first, so they inherit this portrait lock.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
