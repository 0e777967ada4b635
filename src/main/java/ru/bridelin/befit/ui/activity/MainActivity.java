/*
 * Hosts the main screen, where five checkable tab items swap fragments into one container and
 * toolbar buttons show or hide depending on the selected tab. onCreate obtains the MainViewModel
 * and uses it for sync, the daily bonus, guest state, food reset and sign-out. onResume later asks
 * the same view model whether a rating or sign-in prompt is due. Because obtaining the view model
 * can throw, several paths check for null, and a failure shows a non-cancelable database error
 * dialog. Unless ads are removed, native ads for three slots are requested here for later screens
 * such as the level list.
 */
package ru.bridelin.befit.ui.activity;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.List;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.databinding.ActivityMainBinding;
import ru.bridelin.befit.receiver.AlarmReceiver;
import ru.bridelin.befit.ui.fragment.AchievementsFragment;
import ru.bridelin.befit.ui.fragment.FoodFragment;
import ru.bridelin.befit.ui.fragment.MainFragment;
import ru.bridelin.befit.ui.fragment.SettingsFragment;
import ru.bridelin.befit.ui.fragment.StatisticsFragment;
import ru.bridelin.befit.ui.viewmodel.MainViewModel;
import ru.bridelin.befit.utils.Utils;

public class MainActivity extends BaseActivity {

    public static final int NOTIFICATION_ID = 1;

    /**
     * The tab item currently checked; it starts as the training tab and is swapped by the tab
     * listener so one item stays checked.
     */
    private Checkable selectedItem = null;
    /**
     * Stays null when obtaining it in onCreate throws, and onResume then returns early.
     */
    private MainViewModel viewModel;

    /**
     * Adds CLEAR_TOP, so an existing MainActivity in the task is brought forward and the
     * activities above it are finished.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs after a failed onCreate, when no view model exists.
        if (viewModel == null) {
            return;
        }

        // At most one prompt per resume: the rating prompt wins, and the sign-in prompt is checked
        // only when no rating prompt is due.
        if (viewModel.showRatingDialog()) {
            // The flag is cleared before the dialog is shown, whichever button is later pressed.
            viewModel.setRatingDialogShow(false);

            new LovelyStandardDialog(this)
                    .setTopColorRes(R.color.colorPrimary)
                    .setButtonsColorRes(R.color.colorPrimaryDark)
                    .setIcon(R.drawable.ic_star_white_36dp)
                    .setTitle(R.string.rate_the_app)
                    .setMessage(R.string.rate_the_app_description)
                    .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The app is marked rated before the store is opened, so the mark
                            // stays even when no app can handle the store link.
                            Utils.markRated(getBaseContext(), true);

                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + getBaseContext().getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                Utils.showMessage(getBaseContext(), getString(R.string.no_google_play));
                            }
                        }
                    })
                    .setNegativeButton(R.string.later, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining records one more attempt in the view model instead of
                            // marking the app rated.
                            viewModel.increaseRatingAttempt();
                        }
                    }).show();

        } else if (viewModel.showSignInDialog()) {
            // Cleared up front, as with the rating flag.
            viewModel.setSignInShow(false);

            new LovelyStandardDialog(this)
                    .setTopColorRes(R.color.colorPrimary)
                    .setButtonsColorRes(R.color.colorPrimaryDark)
                    .setIcon(R.drawable.ic_cloud_white_36dp)
                    .setMessage(R.string.you_can_sign_in_to_save)
                    .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logs an accept event before opening sign-in; the decline button only
                            // logs the matching decline event.
                            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("sign_in_yes", null);
                            startActivity(new Intent(getBaseContext(), SignInActivity.class));
                        }
                    })
                    .setNegativeButton(R.string.later, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("sign_in_no", null);
                        }
                    }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityMainBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Any exception here leaves the field null and shows a non-cancelable error dialog, and
        // the rest of onCreate still runs.
        try {
            viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        } catch (Exception e) {
            new LovelyStandardDialog(this)
                    .setTopColorRes(R.color.colorPrimary)
                    .setButtonsColorRes(R.color.colorPrimary)
                    .setIcon(R.drawable.ic_info_outline_white_36dp)
                    .setCancelable(false)
                    .setMessage(R.string.database_error)
                    .show();
        }

        Intent intent = getIntent();

        if (intent != null) {
            // A launch flagged as coming from the alarm clears all of the app's notifications and
            // skips sync; other launches sync when a view model exists.
            if (intent.getBooleanExtra(AlarmReceiver.IS_ALARM, false)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            } else if (viewModel != null) {
                viewModel.sync();
            }
        }

        setSupportActionBar(binding.tb);

        // Checked up front to match the MainFragment added below without a click.
        selectedItem = binding.actionTraining;
        selectedItem.setChecked(true);

        // Shared by all five tabs: it moves the check mark, toggles the toolbar buttons and
        // replaces the fragment.
        View.OnClickListener listener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedItem.setChecked(false);
                        ((Checkable) view).setChecked(true);
                        selectedItem = (Checkable) view;
                        // The food tab hides these four buttons and shows only the reset button,
                        // and every other tab does the reverse.
                        binding.instaButton.setVisibility(view.getId() == R.id.action_food ? View.GONE : View.VISIBLE);
                        binding.shareButton.setVisibility(view.getId() == R.id.action_food ? View.GONE : View.VISIBLE);
                        binding.infoButton.setVisibility(view.getId() == R.id.action_food ? View.GONE : View.VISIBLE);
                        binding.promoButton.setVisibility(view.getId() == R.id.action_food ? View.GONE : View.VISIBLE);
                        binding.resetButton.setVisibility(view.getId() == R.id.action_food ? View.VISIBLE : View.GONE);

                        // Only the button for the current guest state is touched, so the other
                        // keeps the GONE state set later in onCreate.
                        if (viewModel.isGuest()) {
                            binding.signInButton.setVisibility(view.getId() == R.id.action_food ? View.GONE : View.VISIBLE);
                        } else {
                            binding.signOutButton.setVisibility(view.getId() == R.id.action_food ? View.GONE : View.VISIBLE);
                        }

                        // A new fragment instance is created on every click, even when the
                        // selected tab is tapped again.
                        switch (view.getId()) {
                            case R.id.action_training:
                                updateFragment(new MainFragment());
                                break;
                            case R.id.action_achievements:
                                updateFragment(new AchievementsFragment());
                                break;
                            case R.id.action_history:
                                updateFragment(new StatisticsFragment());
                                break;
                            case R.id.action_food:
                                updateFragment(new FoodFragment());
                                break;
                            case R.id.action_settings:
                                updateFragment(new SettingsFragment());
                                break;
                        }
                    }
                };

        binding.actionTraining.setOnClickListener(listener);
        binding.actionAchievements.setOnClickListener(listener);
        binding.actionHistory.setOnClickListener(listener);
        binding.actionFood.setOnClickListener(listener);
        binding.actionSettings.setOnClickListener(listener);

        updateFragment(new MainFragment());

        binding.shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Message text is the short intro, the app name, then the store prefix
                        // joined with the package name.
                        String shareMessage =
                                getString(R.string.intro_app_short)
                                        + " "
                                        + getString(R.string.app_name)
                                        + ": "
                                        + String.format("%1s%2s", getString(R.string.playstore), getPackageName());

                        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("share_main", null);

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                String.format(getString(R.string.checkout_this_app), getString(R.string.app_name)));
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        sendIntent.setType("text/plain");
                        // Wrapped in a chooser, so the user picks the target app each time.
                        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
                    }
                });

        binding.infoButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, ExercisesActivity.class);
                        startActivity(intent);
                    }
                });

        binding.promoButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, PromoActivity.class);
                        startActivity(intent);

                        FirebaseAnalytics.getInstance(getBaseContext())
                                .logEvent("click_promo", null);
                    }
                });

        // handleBonus runs inside the try so that any failure, including a null view model, ends
        // in the same database error dialog; when it returns true, the bonus text is formatted
        // with 20 in the current locale.
        try {
            if (viewModel.handleBonus()) {
                new LovelyStandardDialog(this)
                        .setTopColorRes(R.color.colorPrimary)
                        .setButtonsColorRes(R.color.colorPrimary)
                        .setIcon(R.drawable.ic_card_giftcard_white_36dp)
                        .setMessage(String.format(Utils.getCurrentLocale(getBaseContext()),
                                getString(R.string.daily_bonus), 20))
                        .setPositiveButton(android.R.string.yes, null)
                        .show();
            }
        } catch (Exception e) {
            new LovelyStandardDialog(this)
                    .setTopColorRes(R.color.colorPrimary)
                    .setButtonsColorRes(R.color.colorPrimary)
                    .setIcon(R.drawable.ic_info_outline_white_36dp)
                    .setCancelable(false)
                    .setMessage(R.string.database_error)
                    .show();
        }

        binding.instaButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("instagram", null);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setPackage("com.instagram.android");
                        // The package-specific intent is tried first; if no app handles it, the
                        // same address is opened with any viewer, and a message is shown when both
                        // fail.
                        intent.setData(Uri.parse("https://www.instagram.com/sample_profile"));

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            try {
                                startActivity(
                                        new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://www.instagram.com/sample_profile")));
                            } catch (ActivityNotFoundException e2) {
                                Utils.showMessage(getBaseContext(), "Instagram app not found");
                            }
                        }
                    }
                });

        // Requests native ads for the own, level and food slots; LevelActivity later takes the
        // level slot's view through getNativeAdView.
        if (!Utils.isAdRemoved(this)) {
            AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_own);
            AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_level);
            AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_food);
        }

        binding.resetButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.resetFoodHistory();
                    }
                });

        // Exactly one of the sign-in and sign-out buttons is shown, chosen by guest state; without
        // a view model both keep their layout visibility.
        if (viewModel != null) {
            binding.signInButton.setVisibility(viewModel.isGuest() ? View.VISIBLE : View.GONE);
            binding.signOutButton.setVisibility(viewModel.isGuest() ? View.GONE : View.VISIBLE);
        }

        binding.signInButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getBaseContext(), SignInActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });

        binding.signOutButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When data is not yet synced, OK keeps the session and the negative
                        // button signs out anyway.
                        if (viewModel.notSynced()) {
                            new LovelyStandardDialog(MainActivity.this)
                                    .setTopColorRes(R.color.colorPrimary)
                                    .setButtonsColorRes(R.color.colorPrimary)
                                    .setIcon(R.drawable.ic_info_outline_white_36dp)
                                    .setMessage(getString(R.string.sync_in_progress))
                                    .setPositiveButton(android.R.string.ok, null)
                                    .setNegativeButton(
                                            R.string.sign_out,
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // A fresh MainActivity in a cleared task is started
                                                    // before signOut is called, the same order used in
                                                    // the synced branch.
                                                    Intent intent =
                                                            new Intent(getBaseContext(), MainActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    viewModel.signOut();
                                                }
                                            })
                                    .show();
                        } else {
                            Intent intent = new Intent(getBaseContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            viewModel.signOut();
                        }
                    }
                });
    }

    /**
     * commitAllowingStateLoss avoids an exception when the swap happens after state has been
     * saved, at the cost that the change may not survive a restore.
     */
    private void updateFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_fragment, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result to all fragments the manager holds, skipping null entries, so
        // whichever fragment started the request can handle it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
