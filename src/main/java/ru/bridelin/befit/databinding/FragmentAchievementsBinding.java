/*
 * Abstract binding for fragment_achievements, giving direct typed access to its balance, rank and
 * achievements views. A generated subclass passes the ten views to the protected constructor,
 * which stores them in final fields. Callers get an instance either by inflating the layout
 * through an inflate overload or by wrapping an existing view with bind; the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  /**
   * All ten view fields are annotated non-null and are assigned exactly once, in the constructor.
   */
  @NonNull
  public final Button buttonTopup;

  @NonNull
  public final ImageView imageBalance;

  @NonNull
  public final LinearLayout linearlayoutAchievements;

  @NonNull
  public final ProgressBar progressbarRank;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewBalanceText;

  @NonNull
  public final TextView textviewCurrentLevel;

  @NonNull
  public final TextView textviewPercent;

  @NonNull
  public final TextView textviewPoints;

  @NonNull
  public final TextView textviewRank;

  protected FragmentAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTopup, ImageView imageBalance, LinearLayout linearlayoutAchievements,
      ProgressBar progressbarRank, TextView textviewBalance, TextView textviewBalanceText,
      TextView textviewCurrentLevel, TextView textviewPercent, TextView textviewPoints,
      TextView textviewRank) {
    // The superclass must be constructed first; the field assignments that follow only copy
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTopup = buttonTopup;
    this.imageBalance = imageBalance;
    this.linearlayoutAchievements = linearlayoutAchievements;
    this.progressbarRank = progressbarRank;
    this.textviewBalance = textviewBalance;
    this.textviewBalanceText = textviewBalanceText;
    this.textviewCurrentLevel = textviewCurrentLevel;
    this.textviewPercent = textviewPercent;
    this.textviewPoints = textviewPoints;
    this.textviewRank = textviewRank;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument call, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the fragment_achievements layout id, which is
    // also the id bind uses below.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, null, false, component);
  }

  public static FragmentAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view against fragment_achievements; view should be
    // that layout's root.
    return (FragmentAchievementsBinding)bind(component, view, R.layout.fragment_achievements);
  }
}
