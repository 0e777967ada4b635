/*
 * Abstract binding for activity_workout that exposes its card container, toolbar and two image
 * buttons as final fields set by a generated subclass. The inflate overloads create the layout
 * through inflateInternal, and the bind overloads attach to an existing view. The shorter forms
 * supply DataBindingUtil.getDefaultComponent() and forward to the longer ones.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;

public abstract class ActivityWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView containerFragment;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final ImageButton videoButton;

  /**
   * The views arrive already resolved; this constructor only stores them after the superclass
   * records the root and the field count.
   */
  protected ActivityWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView containerFragment, ImageButton infoButton, Toolbar tb, ImageButton videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
    this.infoButton = infoButton;
    this.tb = tb;
    this.videoButton = videoButton;
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to it.
    return ViewDataBinding.<ActivityWorkoutBinding>inflateInternal(inflater, R.layout.activity_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkoutBinding>inflateInternal(inflater, R.layout.activity_workout, null, false, component);
  }

  public static ActivityWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_workout layout; the cast relies on the binding created
    // for that layout id.
    return (ActivityWorkoutBinding)bind(component, view, R.layout.activity_workout);
  }
}
