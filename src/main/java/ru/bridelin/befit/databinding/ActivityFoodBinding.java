/*
 * Abstract binding for the activity_food layout: it exposes the ad container, the done checkbox,
 * the switch_veg SwitchCompat and four meal TextViews as non-null fields. Its static inflate and
 * bind methods build or attach the binding, filling in DataBindingUtil's default component when
 * none is given.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;

public abstract class ActivityFoodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CheckBox checkboxFoodDone;

  @NonNull
  public final SwitchCompat switchVeg;

  @NonNull
  public final TextView textviewBreakfast;

  @NonNull
  public final TextView textviewDinner;

  @NonNull
  public final TextView textviewLunch;

  @NonNull
  public final TextView textviewSnack;

  /**
   * Fields are final and assigned once here from views found by the subclass, so they never change
   * for the life of the binding.
   */
  protected ActivityFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, CheckBox checkboxFoodDone, SwitchCompat switchVeg,
      TextView textviewBreakfast, TextView textviewDinner, TextView textviewLunch,
      TextView textviewSnack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.checkboxFoodDone = checkboxFoodDone;
    this.switchVeg = switchVeg;
    this.textviewBreakfast = textviewBreakfast;
    this.textviewDinner = textviewDinner;
    this.textviewLunch = textviewLunch;
    this.textviewSnack = textviewSnack;
  }

  /**
   * root supplies layout parameters and attachToRoot decides whether the view is added to it at
   * once.
   */
  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends in inflateInternal with R.layout.activity_food, which inflates the
    // layout and returns the matching binding.
    return ViewDataBinding.<ActivityFoodBinding>inflateInternal(inflater, R.layout.activity_food, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityFoodBinding>inflateInternal(inflater, R.layout.activity_food, null, false, component);
  }

  public static ActivityFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_food instead of inflating a new one; the result
    // is cast from the general binding type.
    return (ActivityFoodBinding)bind(component, view, R.layout.activity_food);
  }
}
