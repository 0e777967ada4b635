/*
 * Exposes the own-plan screen's views (an empty-state frame, a floating action button, a
 * RecyclerView, a save button and a toolbar) as final fields, which the constructor fills once.
 * The static inflate overloads build R.layout.activity_own_plan, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.bridelin.befit.R;

public abstract class ActivityOwnPlanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerviewOwnPlans;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass must pass the views in this parameter order; because the fields are final, they
   * cannot be replaced after construction.
   */
  protected ActivityOwnPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyView, FloatingActionButton fab, RecyclerView recyclerviewOwnPlans,
      ImageButton saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fab = fab;
    this.recyclerviewOwnPlans = recyclerviewOwnPlans;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOwnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOwnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityOwnPlanBinding>inflateInternal(inflater, R.layout.activity_own_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOwnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container until
    // something adds it to one.
    return ViewDataBinding.<ActivityOwnPlanBinding>inflateInternal(inflater, R.layout.activity_own_plan, null, false, component);
  }

  public static ActivityOwnPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOwnPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_own_plan layout; the binding returned for it is
    // cast to this type.
    return (ActivityOwnPlanBinding)bind(component, view, R.layout.activity_own_plan);
  }
}
