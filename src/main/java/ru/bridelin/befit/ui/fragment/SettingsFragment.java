/*
 * Builds the settings screen and wires each row to a SettingsViewModel that is shared through the
 * host activity. Switches and labels are first filled from the current settings, then kept in step
 * by a LiveData observer, and user edits go back through the view model setters. The screen also
 * handles the remove-ads purchase through Checkout, switching the language (which restarts the
 * process), signing out, and deleting the account through a REST call. mCheckout is created only
 * while ads are still shown and the user is not a guest. It is then forwarded activity results and
 * stopped in onDestroy.
 */
package ru.bridelin.befit.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.onesignal.OneSignal;
import com.yarolegovich.lovelydialog.LovelyCustomDialog;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Purchase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bridelin.befit.MyApplication;
import ru.bridelin.befit.R;
import ru.bridelin.befit.api.FitAppsService;
import ru.bridelin.befit.api.ServiceGenerator;
import ru.bridelin.befit.databinding.FragmentSettingsBinding;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.ui.activity.InfoActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.ui.activity.PrivacyActivity;
import ru.bridelin.befit.ui.activity.SignInActivity;
import ru.bridelin.befit.ui.viewmodel.SettingsViewModel;
import ru.bridelin.befit.utils.LocaleUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.utils.Utils;

public class SettingsFragment extends BaseFragment {

    public static final String DEFAULT_TIME = "8:00";

    private FragmentSettingsBinding binding;
    /**
     * Checkout session for the remove-ads purchase; stays null when ads are already removed or the
     * user is a guest, which is why the lifecycle callbacks below check for null.
     */
    private ActivityCheckout mCheckout;
    /**
     * Language code from the "language" default preference, or the current locale's language when
     * none has been stored yet.
     */
    private String mOldLang;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        final SettingsViewModel viewModel = ViewModelProviders.of(getActivity()).get(SettingsViewModel.class);
        final LiveData<UserSettings> settingsLiveData = viewModel.observeSettings();
        // These switches are set before any change listener is attached further down, so this
        // first fill does not write values back to the view model.
        binding.switchNotification.setChecked(viewModel.getSettings().getNotification() == 1);
        binding.switchSound.setChecked(viewModel.getSettings().getSound() == 1);
        binding.switchPush.setChecked(viewModel.getSettings().getPush() == 1);
        binding.switchLaps.setChecked(viewModel.getSettings().getMoreLapsSuggestion() == 1);
        binding.switchAutoStart.setChecked(viewModel.getSettings().getStartTrainingAfterRest() == 1);
        // Settings use ints as flags, 1 meaning on. If this observer flips a switch after the
        // listeners are attached, that switch's change listener fires and writes the same value
        // back to the view model.
        settingsLiveData.observe(getViewLifecycleOwner(), new Observer<UserSettings>() {
            @Override
            public void onChanged(@Nullable UserSettings settings) {
                binding.switchNotification.setChecked(settings.getNotification() == 1);
                // The notification time row is only shown while notifications are on (flag not 0).
                binding.notificationTimeBox.setVisibility(settings.getNotification() == 0 ? View.GONE : View.VISIBLE);
                binding.switchSound.setChecked(settings.getSound() == 1);
                binding.switchPush.setChecked(settings.getPush() == 1);
                // The plural form is picked by the timeout count, which is also the format
                // argument, e.g. 30 picks the form for 30 and inserts 30.
                binding.timeoutSetting.setText(getContext().getResources().getQuantityString(R.plurals.i_seconds, settings.getTimeout(), settings.getTimeout()));
                // Zero-padded 24-hour time in the current locale, e.g. hour 7 and minute 5 give
                // "07:05".
                binding.notificationTimeSetting.setText(String.format(LocaleUtils.getCurrentLocale(getContext()), "%02d:%02d", settings.getNotificationHour(), settings.getNotificationMinute()));
                binding.switchLaps.setChecked(settings.getMoreLapsSuggestion() == 1);
                binding.switchAutoStart.setChecked(settings.getStartTrainingAfterRest() == 1);
            }
        });

        binding.switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the switch itself rather than isChecked; both hold the same new state
                // here.
                viewModel.setNotification(binding.switchNotification.isChecked() ? 1 : 0);
            }
        });

        binding.switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setSound(binding.switchSound.isChecked() ? 1 : 0);
            }
        });

        binding.switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setPush(binding.switchPush.isChecked() ? 1 : 0);
                // The push switch updates both the stored flag and the OneSignal subscription, so
                // the two stay aligned.
                OneSignal.setSubscription(binding.switchPush.isChecked());
            }
        });

        binding.notificationSettingBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row toggles the switch. setChecked also fires the switch's change
                // listener, so setNotification is called twice with the same value.
                boolean isChecked = !binding.switchNotification.isChecked();
                binding.switchNotification.setChecked(isChecked);
                viewModel.setNotification(isChecked ? 1 : 0);
            }
        });

        binding.soundSettingBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boxed Boolean, unboxed again by the ternary below.
                Boolean isChecked = !binding.switchSound.isChecked();
                binding.switchSound.setChecked(isChecked);
                viewModel.setSound(isChecked ? 1 : 0);
            }
        });

        binding.timeoutSettingBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is inflated without a parent because the dialog takes ownership of it
                // through setView.
                View child = getLayoutInflater().inflate(R.layout.settings_dropdown, null);
                final NumberPicker numberPicker = child.findViewById(R.id.numberPicker);
                // Allowed timeout range is 5 to 100 seconds (the label uses a seconds plural). The
                // wheel does not wrap, so scrolling stops at either end.
                numberPicker.setMaxValue(100);
                numberPicker.setMinValue(5);
                numberPicker.setValue(viewModel.getSettings().getTimeout());
                numberPicker.setWrapSelectorWheel(false);

                // The custom dialog's confirm button (ld_btn_yes) reads the picker only on confirm
                // and dismisses the dialog itself; closing it any other way changes nothing.
                final LovelyCustomDialog dialog = new LovelyCustomDialog(getContext());
                dialog.setView(child)
                .setTopColorRes(R.color.colorPrimary)
                .setTitle(getContext().getString(R.string.timeout))
                .setListener(R.id.ld_btn_yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.setTimeout(numberPicker.getValue());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Guests have no account to sign out of, so the row is hidden for them.
        binding.signOutBox.setVisibility(viewModel.isGuest() ? View.GONE : View.VISIBLE);
        binding.signOutBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LovelyStandardDialog(getActivity())
                        .setTopColorRes(R.color.colorPrimary)
                        .setButtonsColorRes(R.color.colorPrimary)
                        .setIcon(R.drawable.ic_info_outline_white_36dp)
                        .setMessage(R.string.are_you_sure)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // After signing out, MainActivity is started with NEW_TASK |
                                // CLEAR_TASK, which drops the current back stack so the user
                                // cannot navigate back into settings.
                                viewModel.signOut();
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
            }
        });

        // Initial visibility comes from the current settings; the observer updates it afterwards.
        binding.notificationTimeBox.setVisibility(viewModel.getSettings().getNotification() == 0 ? View.GONE : View.VISIBLE);
        binding.notificationTimeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View child = getLayoutInflater().inflate(R.layout.settings_timepicker, null);
                final TimePicker timePicker = child.findViewById(R.id.timePicker);
                timePicker.setIs24HourView(true);
                // The picker starts from the stored hour and minute in 24-hour form, matching the
                // label format above.
                timePicker.setCurrentHour(viewModel.getSettings().getNotificationHour());
                timePicker.setCurrentMinute(viewModel.getSettings().getNotificationMinute());

                final LovelyCustomDialog dialog = new LovelyCustomDialog(getContext());
                dialog.setView(child)
                        .setTopColorRes(R.color.colorPrimary)
                        .setTitle(getContext().getString(R.string.notification_time))
                        .setListener(R.id.ld_btn_yes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewModel.setNotificationTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                                dialog.dismiss();
                            }
                        });
                dialog.show();
            }
        });

        // Once ads are removed, the row is hidden and none of the purchase setup below runs, so
        // mCheckout stays null.
        binding.removeAdBox.setVisibility(Utils.isAdRemoved(getContext()) ? View.GONE : View.VISIBLE);
        if (!Utils.isAdRemoved(getContext())) {
            if (!viewModel.isGuest()) {
                // Billing comes from the application object, and the Checkout is bound to the host
                // activity; start() must run before a purchase flow can be launched.
                Billing billing = MyApplication.get(getActivity()).getBilling();
                mCheckout = Checkout.forActivity(getActivity(), billing);
                mCheckout.start();
            }

            binding.removeAdBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guests are sent to sign in first. SignInActivity is opened on top of the
                    // current screen and this fragment stays in place.
                    if (viewModel.isGuest()) {
                        new LovelyStandardDialog(getActivity())
                                .setTopColorRes(R.color.colorPrimary)
                                .setButtonsColorRes(R.color.colorPrimary)
                                .setIcon(R.drawable.ic_info_outline_white_36dp)
                                .setMessage(R.string.to_remove_ads_you_need_to_sign_in)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getContext(), SignInActivity.class);
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton(R.string.no, null)
                                .show();
                    } else {
                        // Any earlier purchase flow is torn down first so a new one can start. The
                        // result comes back through onActivityResult and reaches PurchaseListener.
                        mCheckout.destroyPurchaseFlow();
                        mCheckout.startPurchaseFlow("inapp", "removeads", null, new PurchaseListener());
                    }
                }
            });
        }

        // If no language has been saved yet, the current locale's language is stored with
        // commit(), so later reads see a value.
        mOldLang = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("language", null);
        if (mOldLang == null) {
            mOldLang = LocaleUtils.getCurrentLocale(getContext()).getLanguage();
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
            sp.edit().putString("language", mOldLang).commit();
        }
        String[] languages = getResources().getStringArray(R.array.languages);
        final String[] languagesKeys = getResources().getStringArray(R.array.languages_values);
        // The language codes and display names are parallel arrays, and the code's index picks the
        // label. An unknown code falls back to index 0, e.g. a stored code missing from
        // languages_values shows the first language.
        int tmpPos = new ArrayList<>(Arrays.asList(languagesKeys)).indexOf(mOldLang);
        if (tmpPos == -1) {
            tmpPos = 0;
        }
        // Final copy so the click listener can capture it. It is fixed when the view is created
        // and preselects the spinner each time the dialog opens.
        final int pos = tmpPos;
        binding.languageSetting.setText(languages[pos]);
        binding.languageBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View child = getLayoutInflater().inflate(R.layout.settings_language, null);
                final Spinner spinner = child.findViewById(R.id.spinner);
                spinner.setSelection(pos);

                final LovelyCustomDialog dialog = new LovelyCustomDialog(getContext());
                dialog.setView(child)
                        .setTopColorRes(R.color.colorPrimary)
                        .setTitle(getContext().getString(R.string.language))
                        .setListener(R.id.ld_btn_yes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selected = spinner.getSelectedItemPosition();
                                // The spinner position is mapped back to a code through the same
                                // values array used to find pos.
                                String newLang = languagesKeys[selected];

                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                                // commit() writes synchronously, which matters because the process
                                // is ended just below; a deferred write could be lost.
                                sp.edit().putString("language", newLang).commit();

                                // Restart the app so the new language is applied
                                PackageManager pm = getContext().getPackageManager();
                                Intent intent = pm.getLaunchIntentForPackage(getContext().getPackageName());
                                ComponentName componentName = intent.getComponent();
                                // The restart intent clears the task and relaunches the app's
                                // launcher activity. System.exit then ends this process so the new
                                // one starts up with the stored language.
                                Intent mainIntent = Intent.makeRestartActivityTask(componentName);
                                getContext().startActivity(mainIntent);
                                System.exit(0);
                                dialog.dismiss();
                            }
                        });
                dialog.show();
            }
        });

        // Account removal only applies to signed-in users, so the row is hidden for guests.
        binding.removeAccountBox.setVisibility(viewModel.isGuest() ? View.GONE : View.VISIBLE);
        binding.removeAccountBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LovelyStandardDialog(getActivity())
                        .setTopColorRes(R.color.colorPrimary)
                        .setButtonsColorRes(R.color.colorPrimary)
                        .setIcon(R.drawable.ic_info_outline_white_36dp)
                        .setMessage(R.string.are_you_sure)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The container is swapped for the loading view while the delete
                                // request runs, and onFailure restores it.
                                binding.loading.setVisibility(View.VISIBLE);
                                binding.container.setVisibility(View.GONE);
                                String token = viewModel.getCurrentUser().getToken();
                                // The service is built with the user's token and id so the delete
                                // request is authorised for this account.
                                FitAppsService service = ServiceGenerator.createService(FitAppsService.class, token, UserUtils.id(getContext()));
                                service.deleteUser()
                                        .enqueue(new Callback<Boolean>() {
                                            @Override
                                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                                // Any non-2xx status is routed to onFailure with a
                                                // null throwable. Only the HTTP status decides
                                                // success here; the Boolean body is not read.
                                                if (!response.isSuccessful()) {
                                                    onFailure(call, null);
                                                    return;
                                                }
                                                // Observers are detached first so this screen does
                                                // not react to the settings changes that
                                                // removeAccount and signOut may cause.
                                                settingsLiveData.removeObservers(getViewLifecycleOwner());
                                                viewModel.removeAccount();
                                                viewModel.signOut();
                                                // As with sign out, the task is cleared and
                                                // restarted at MainActivity.
                                                Intent intent = new Intent(getContext(), MainActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onFailure(Call<Boolean> call, Throwable t) {
                                                // Restores the settings view and tells the user the
                                                // removal did not happen; nothing was cleared
                                                // locally.
                                                binding.loading.setVisibility(View.GONE);
                                                binding.container.setVisibility(View.VISIBLE);
                                                Utils.showMessage(getContext(), getString(R.string.problem_with_removal));
                                            }
                                        });
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
            }
        });

        binding.privacyBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PrivacyActivity.class);
                startActivity(intent);
            }
        });

        binding.infoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), InfoActivity.class);
                startActivity(intent);
            }
        });

        binding.switchLaps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setLaps(binding.switchLaps.isChecked() ? 1 : 0);
            }
        });

        binding.switchAutoStart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setAutoStart(binding.switchAutoStart.isChecked() ? 1 : 0);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logged at error level under the fragment's tag before delegating.
        Log.e(getTag(), "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        if (mCheckout != null) {
            // Forwarding lets Checkout finish the purchase flow started in the remove-ads click
            // handler and call PurchaseListener.
            mCheckout.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCheckout != null) {
            // Matches the start() call in onCreateView and releases the Checkout session.
            mCheckout.stop();
        }
    }

    /**
     * Only success is handled; the other callbacks come from EmptyRequestListener and do nothing,
     * so a failed or cancelled purchase leaves the row visible.
     */
    private class PurchaseListener extends EmptyRequestListener<Purchase> {
        @Override
        public void onSuccess(@Nonnull Purchase purchase) {
            binding.removeAdBox.setVisibility(View.GONE);
            // The stored flag makes later onCreateView calls hide the row and skip setting up
            // Checkout.
            Utils.markAdRemoved(getContext(), true);
        }
    }
}
