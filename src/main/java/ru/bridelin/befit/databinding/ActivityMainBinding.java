/*
 * Abstract binding for the activity_main layout: it exposes five CheckableFrameLayout action
 * items, the fragment container, seven ImageButtons and the toolbar as non-null fields. Static
 * inflate methods build the layout and bind wraps a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default one and forward to the overloads that take
 * it, all of which use R.layout.activity_main.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;
import ru.bridelin.befit.view.CheckableFrameLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CheckableFrameLayout actionAchievements;

  @NonNull
  public final CheckableFrameLayout actionFood;

  @NonNull
  public final CheckableFrameLayout actionHistory;

  @NonNull
  public final CheckableFrameLayout actionSettings;

  @NonNull
  public final CheckableFrameLayout actionTraining;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageButton instaButton;

  @NonNull
  public final ImageButton promoButton;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton signInButton;

  @NonNull
  public final ImageButton signOutButton;

  @NonNull
  public final Toolbar tb;

  /**
   * Takes the fourteen views in alphabetical field order, as found by the implementing subclass; a
   * mismatch in order would put views in the wrong fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableFrameLayout actionAchievements, CheckableFrameLayout actionFood,
      CheckableFrameLayout actionHistory, CheckableFrameLayout actionSettings,
      CheckableFrameLayout actionTraining, FrameLayout containerFragment, ImageButton infoButton,
      ImageButton instaButton, ImageButton promoButton, ImageButton resetButton,
      ImageButton shareButton, ImageButton signInButton, ImageButton signOutButton, Toolbar tb) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAchievements = actionAchievements;
    this.actionFood = actionFood;
    this.actionHistory = actionHistory;
    this.actionSettings = actionSettings;
    this.actionTraining = actionTraining;
    this.containerFragment = containerFragment;
    this.infoButton = infoButton;
    this.instaButton = instaButton;
    this.promoButton = promoButton;
    this.resetButton = resetButton;
    this.shareButton = shareButton;
    this.signInButton = signInButton;
    this.signOutButton = signOutButton;
    this.tb = tb;
  }

  /**
   * Default-component form of the four-argument inflate; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main through inflateInternal, which returns the binding for that layout
    // already typed.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root unattached, ready for setContentView or a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads do.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_main; the library's binding is cast to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
