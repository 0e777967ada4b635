/*
 * Abstract binding for the activity_random layout, holding one final reference per id-carrying
 * view so callers avoid findViewById. A generated subclass supplies the views through the
 * protected constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;

public abstract class ActivityRandomBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout bannerAdViewContainer;

  @NonNull
  public final FrameLayout chooseExercises;

  @NonNull
  public final Button easyOwnButton;

  @NonNull
  public final Button hardOwnButton;

  @NonNull
  public final LinearLayout linearlayoutMinutes;

  @NonNull
  public final LinearLayout linearlayoutStatistic;

  @NonNull
  public final Button mediumOwnButton;

  @NonNull
  public final LinearLayout trainingsContainer;

  protected ActivityRandomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, FrameLayout bannerAdViewContainer, FrameLayout chooseExercises,
      Button easyOwnButton, Button hardOwnButton, LinearLayout linearlayoutMinutes,
      LinearLayout linearlayoutStatistic, Button mediumOwnButton, LinearLayout trainingsContainer) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.chooseExercises = chooseExercises;
    this.easyOwnButton = easyOwnButton;
    this.hardOwnButton = hardOwnButton;
    this.linearlayoutMinutes = linearlayoutMinutes;
    this.linearlayoutStatistic = linearlayoutStatistic;
    this.mediumOwnButton = mediumOwnButton;
    this.trainingsContainer = trainingsContainer;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRandomBinding>inflateInternal(inflater, R.layout.activity_random, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached; the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityRandomBinding>inflateInternal(inflater, R.layout.activity_random, null, false, component);
  }

  public static ActivityRandomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRandomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding built for the activity_random layout id, so the
    // cast matches when view is that layout's root.
    return (ActivityRandomBinding)bind(component, view, R.layout.activity_random);
  }
}
