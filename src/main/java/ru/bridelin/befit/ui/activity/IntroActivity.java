/*
 * Shows the intro layout; its start button opens MainActivity and finishes this screen so back
 * does not return to the intro.
 */
package ru.bridelin.befit.ui.activity;

import android.os.Bundle;
import android.view.View;

import ru.bridelin.befit.R;

public class IntroActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        findViewById(R.id.button_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.getIntent(getBaseContext()));
                finish();
            }
        });
    }
}
