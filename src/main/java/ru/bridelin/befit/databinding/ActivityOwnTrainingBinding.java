/*
 * Holds the own-training screen's views as final fields: an empty-state frame, a floating action
 * button, a loading text, the RecyclerView of levels and a toolbar. Callers obtain an instance in
 * one of two ways: by inflating R.layout.activity_own_training through an inflate overload, or by
 * calling bind on a view already built from that layout. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and that
 * counterpart calls into ViewDataBinding.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.bridelin.befit.R;

public abstract class ActivityOwnTrainingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView loading;

  @NonNull
  public final RecyclerView recyclerviewOwnLevels;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored exactly once, here; the parameter order must match what the concrete
   * subclass passes.
   */
  protected ActivityOwnTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyView, FloatingActionButton fab, TextView loading,
      RecyclerView recyclerviewOwnLevels, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fab = fab;
    this.loading = loading;
    this.recyclerviewOwnLevels = recyclerviewOwnLevels;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOwnTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOwnTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root only for layout params unless attachToRoot is true, in
    // which case the new views are also added to root.
    return ViewDataBinding.<ActivityOwnTrainingBinding>inflateInternal(inflater, R.layout.activity_own_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOwnTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityOwnTrainingBinding>inflateInternal(inflater, R.layout.activity_own_training, null, false, component);
  }

  public static ActivityOwnTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOwnTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_own_training layout and casts the binding found for it
    // to this type.
    return (ActivityOwnTrainingBinding)bind(component, view, R.layout.activity_own_training);
  }
}
