/*
 * Declares typed fields for twenty views of the fragment_settings layout: a ScrollView, ten
 * LinearLayouts, five SwitchCompats and four TextViews. Static factories either inflate the layout
 * or bind an existing view of it. The subclass constructor supplies every view. The factories go
 * through ViewDataBinding.inflateInternal or bind with R.layout.fragment_settings, and use
 * DataBindingUtil's default component when none is given.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * A ScrollView inside the layout, not its root; FragmentSettingsBindingImpl treats a FrameLayout
   * as the root.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final LinearLayout languageBox;

  @NonNull
  public final TextView languageSetting;

  @NonNull
  public final TextView loading;

  @NonNull
  public final LinearLayout notificationSettingBox;

  @NonNull
  public final LinearLayout notificationTimeBox;

  @NonNull
  public final TextView notificationTimeSetting;

  @NonNull
  public final LinearLayout privacyBox;

  @NonNull
  public final LinearLayout removeAccountBox;

  @NonNull
  public final LinearLayout removeAdBox;

  @NonNull
  public final LinearLayout signOutBox;

  @NonNull
  public final LinearLayout soundSettingBox;

  @NonNull
  public final SwitchCompat switchAutoStart;

  @NonNull
  public final SwitchCompat switchLaps;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView timeoutSetting;

  @NonNull
  public final LinearLayout timeoutSettingBox;

  /**
   * Parameters come in alphabetical order of field name, which is why FragmentSettingsBindingImpl
   * reads its slots out of sequence. A new view has to be inserted at the matching position in
   * both the parameter list and the assignments.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView container, LinearLayout infoBox, LinearLayout languageBox,
      TextView languageSetting, TextView loading, LinearLayout notificationSettingBox,
      LinearLayout notificationTimeBox, TextView notificationTimeSetting, LinearLayout privacyBox,
      LinearLayout removeAccountBox, LinearLayout removeAdBox, LinearLayout signOutBox,
      LinearLayout soundSettingBox, SwitchCompat switchAutoStart, SwitchCompat switchLaps,
      SwitchCompat switchNotification, SwitchCompat switchPush, SwitchCompat switchSound,
      TextView timeoutSetting, LinearLayout timeoutSettingBox) {
    // The local field count is forwarded unchanged; FragmentSettingsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoBox = infoBox;
    this.languageBox = languageBox;
    this.languageSetting = languageSetting;
    this.loading = loading;
    this.notificationSettingBox = notificationSettingBox;
    this.notificationTimeBox = notificationTimeBox;
    this.notificationTimeSetting = notificationTimeSetting;
    this.privacyBox = privacyBox;
    this.removeAccountBox = removeAccountBox;
    this.removeAdBox = removeAdBox;
    this.signOutBox = signOutBox;
    this.soundSettingBox = soundSettingBox;
    this.switchAutoStart = switchAutoStart;
    this.switchLaps = switchLaps;
    this.switchNotification = switchNotification;
    this.switchPush = switchPush;
    this.switchSound = switchSound;
    this.timeoutSetting = timeoutSetting;
    this.timeoutSettingBox = timeoutSettingBox;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings into root if attachToRoot is true, and returns the binding
    // created for the new hierarchy.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without layout params
    // derived from a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_settings; nothing is inflated.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
