/*
 * Declares typed fields for fourteen views of the fragment_statistics layout: two ImageButtons, a
 * CalenderWidget, four LinearLayouts, a TextSwitcher and six TextViews. Static factories either
 * inflate that layout or bind a view already inflated from it. The subclass constructor supplies
 * every view. Overloads without a component use DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_statistics.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;
import ru.bridelin.befit.calendar.CalenderWidget;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  /**
   * Typed as CalenderWidget from this app's calendar package, so the view in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final CalenderWidget calendar;

  @NonNull
  public final ImageButton forward;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final LinearLayout linearlayoutDays;

  @NonNull
  public final LinearLayout linearlayoutExercises;

  @NonNull
  public final LinearLayout linearlayoutMinutes;

  /**
   * Typed as a TextSwitcher rather than a TextView, so callers set its text through the
   * TextSwitcher API.
   */
  @NonNull
  public final TextSwitcher textviewMonth;

  @NonNull
  public final TextView textviewTotalDays;

  @NonNull
  public final TextView textviewTotalDaysText;

  @NonNull
  public final TextView textviewTotalExercises;

  @NonNull
  public final TextView textviewTotalExercisesText;

  @NonNull
  public final TextView textviewTotalMinutes;

  @NonNull
  public final TextView textviewTotalMinutesText;

  /**
   * Parameters are ordered alphabetically by field name, and FragmentStatisticsBindingImpl passes
   * its slots in that order, for example back from slot 10 first. Both lists have to stay in step
   * when views change.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, CalenderWidget calendar, ImageButton forward, LinearLayout historyContainer,
      LinearLayout linearlayoutDays, LinearLayout linearlayoutExercises,
      LinearLayout linearlayoutMinutes, TextSwitcher textviewMonth, TextView textviewTotalDays,
      TextView textviewTotalDaysText, TextView textviewTotalExercises,
      TextView textviewTotalExercisesText, TextView textviewTotalMinutes,
      TextView textviewTotalMinutesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.calendar = calendar;
    this.forward = forward;
    this.historyContainer = historyContainer;
    this.linearlayoutDays = linearlayoutDays;
    this.linearlayoutExercises = linearlayoutExercises;
    this.linearlayoutMinutes = linearlayoutMinutes;
    this.textviewMonth = textviewMonth;
    this.textviewTotalDays = textviewTotalDays;
    this.textviewTotalDaysText = textviewTotalDaysText;
    this.textviewTotalExercises = textviewTotalExercises;
    this.textviewTotalExercisesText = textviewTotalExercisesText;
    this.textviewTotalMinutes = textviewTotalMinutes;
    this.textviewTotalMinutesText = textviewTotalMinutesText;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_statistics, attaches it to root only when attachToRoot is true, and
    // returns the binding built for the new view tree.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the new root stays detached and gets no layout params
    // derived from a parent.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from fragment_statistics instead of inflating one.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
