/*
 * Gives typed access to the plan screen's fourteen views and to one bindable int, the round count.
 * The constructor stores each view once in a final field. setRounds is left to the concrete
 * subclass, while getRounds reads the stored mRounds field. Instances come from the inflate
 * overloads, which build R.layout.activity_plan, or from bind, which wraps a view already inflated
 * from that layout; the overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;

public abstract class ActivityPlanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button buttonStartTraining;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final LinearLayout exersiceContainer;

  @NonNull
  public final LinearLayout lapsLayout;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ImageButton minusCount;

  @NonNull
  public final ImageButton plusCount;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView textviewCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the round count that getRounds returns; as an int field it starts at 0 until a value is
   * stored.
   */
  @Bindable
  protected int mRounds;

  /**
   * Subclasses must supply all fourteen views in exactly this order, since each argument is
   * assigned to the field of the same name.
   */
  protected ActivityPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, Button buttonStartTraining, LinearLayout container,
      FrameLayout contentFrame, TextView countText, ImageButton editButton,
      LinearLayout exersiceContainer, LinearLayout lapsLayout, TextView loading,
      ImageButton minusCount, ImageButton plusCount, ImageButton removeButton,
      TextView textviewCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.buttonStartTraining = buttonStartTraining;
    this.container = container;
    this.contentFrame = contentFrame;
    this.countText = countText;
    this.editButton = editButton;
    this.exersiceContainer = exersiceContainer;
    this.lapsLayout = lapsLayout;
    this.loading = loading;
    this.minusCount = minusCount;
    this.plusCount = plusCount;
    this.removeButton = removeButton;
    this.textviewCount = textviewCount;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here; the concrete binding class supplies the body that accepts a new round count.
   */
  public abstract void setRounds(int rounds);

  /**
   * Returns mRounds directly, with no lock and no rebind, so the result is whatever value the
   * field holds at that moment.
   */
  public int getRounds() {
    return mRounds;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout params; the new views are not added
    // to it.
    return ViewDataBinding.<ActivityPlanBinding>inflateInternal(inflater, R.layout.activity_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityPlanBinding>inflateInternal(inflater, R.layout.activity_plan, null, false, component);
  }

  public static ActivityPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_plan layout; the binding found for it is
    // cast to this type.
    return (ActivityPlanBinding)bind(component, view, R.layout.activity_plan);
  }
}
