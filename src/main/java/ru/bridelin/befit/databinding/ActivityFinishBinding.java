/*
 * Abstract binding for the activity_finish layout, exposing its ad container, two buttons,
 * transactions RecyclerView and today's points TextView as non-null fields. Static inflate methods
 * create the layout and bind wraps an existing view. The overloads without a component supply
 * DataBindingUtil's default one and forward to the variant that takes it.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.bridelin.befit.R;

public abstract class ActivityFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonVideoBonus;

  @NonNull
  public final RecyclerView recyclerviewTransactions;

  @NonNull
  public final TextView textviewTodayPoints;

  /**
   * Only an implementing subclass builds this, after finding the five views in the inflated tree.
   */
  protected ActivityFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, Button buttonContinue, Button buttonVideoBonus,
      RecyclerView recyclerviewTransactions, TextView textviewTodayPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.buttonContinue = buttonContinue;
    this.buttonVideoBonus = buttonVideoBonus;
    this.recyclerviewTransactions = recyclerviewTransactions;
    this.textviewTodayPoints = textviewTodayPoints;
  }

  /**
   * Passes the default component on; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout inflateInternal inflates and which binding class the
    // mapper creates for it.
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false the view comes back detached, for the caller to add.
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, null, false, component);
  }

  public static ActivityFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id and casts it to this type.
    return (ActivityFinishBinding)bind(component, view, R.layout.activity_finish);
  }
}
