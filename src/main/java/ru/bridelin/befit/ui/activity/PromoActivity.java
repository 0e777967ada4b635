/*
 * Shows five buttons that each open an app's store listing through a market: URI and then log an
 * analytics event named after that button. The five click listeners are identical apart from the
 * package id and the event name. When no installed activity can handle the market: scheme,
 * startActivity throws ActivityNotFoundException, which each listener catches to show the
 * no_google_play message instead.
 */
package ru.bridelin.befit.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.bridelin.befit.R;
import ru.bridelin.befit.utils.Utils;

public class PromoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);
        setTitle(R.string.other_apps);

        // These lookups must follow setContentView; before a layout is set, findViewById returns
        // null and the setOnClickListener calls below would throw.
        Button plank = findViewById(R.id.button_install_plank);
        Button pushups = findViewById(R.id.button_install_pushups);
        Button abs = findViewById(R.id.button_install_abs);
        Button butt = findViewById(R.id.button_install_butt);
        Button arms = findViewById(R.id.button_install_arms);


        plank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW with a market: URI is resolved by whatever app claims that
                    // scheme. The analytics event comes after startActivity, so a failed launch
                    // jumps to the catch block and nothing is logged for that click.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=plank.challenge.workout.exercise.plank")));
                    // The event is logged with no parameters; only its name, install_plank here,
                    // tells the buttons apart in analytics.
                    FirebaseAnalytics.getInstance(getBaseContext()).logEvent("install_plank", null);
                } catch (ActivityNotFoundException exeception) {
                    // The message text comes from a string resource, so any translation of
                    // no_google_play applies to all five buttons.
                    Utils.showMessage(getBaseContext(), getString(R.string.no_google_play));
                }
            }
        });
        pushups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=pushupsworkout.chestworkout.pushupsapp.pushups")));
                    FirebaseAnalytics.getInstance(getBaseContext()).logEvent("install_pushups", null);
                } catch (ActivityNotFoundException exeception) {
                    Utils.showMessage(getBaseContext(), getString(R.string.no_google_play));
                }
            }
        });
        abs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=waistworkout.absexercises.bellyfatworkout.absworkout")));
                    FirebaseAnalytics.getInstance(getBaseContext()).logEvent("install_abs", null);
                } catch (ActivityNotFoundException exeception) {
                    Utils.showMessage(getBaseContext(), getString(R.string.no_google_play));
                }
            }
        });
        butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.legsandbuttocksworkout")));
                    FirebaseAnalytics.getInstance(getBaseContext()).logEvent("install_butt", null);
                } catch (ActivityNotFoundException exeception) {
                    Utils.showMessage(getBaseContext(), getString(R.string.no_google_play));
                }
            }
        });
        arms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=armsworkout.backworkout.armsexercise.upperbodyworkout")));
                    FirebaseAnalytics.getInstance(getBaseContext()).logEvent("install_arms", null);
                } catch (ActivityNotFoundException exeception) {
                    Utils.showMessage(getBaseContext(), getString(R.string.no_google_play));
                }
            }
        });
    }
}
