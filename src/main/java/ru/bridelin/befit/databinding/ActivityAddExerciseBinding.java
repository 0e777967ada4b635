/*
 * Abstract binding for the activity_add_exercise layout: it holds typed, non-null references to
 * the layout's views, and its static methods either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those end in ViewDataBinding's inflateInternal or
 * bind, keyed by R.layout.activity_add_exercise.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.bridelin.befit.R;

public abstract class ActivityAddExerciseBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView animExercise;

  @NonNull
  public final Button buttonAddPlan;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final TextView exerciseTextview;

  @NonNull
  public final ImageButton minusCount;

  @NonNull
  public final ImageButton plusCount;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textviewCount;

  @NonNull
  public final ImageButton videoButton;

  /**
   * Subclasses find the views and pass them in; _localFieldCount is how many observable fields the
   * binding tracks.
   */
  protected ActivityAddExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView animExercise, Button buttonAddPlan, TextView countText,
      TextView descriptionTextview, TextView exerciseTextview, ImageButton minusCount,
      ImageButton plusCount, Toolbar tb, TextView textviewCount, ImageButton videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animExercise = animExercise;
    this.buttonAddPlan = buttonAddPlan;
    this.countText = countText;
    this.descriptionTextview = descriptionTextview;
    this.exerciseTextview = exerciseTextview;
    this.minusCount = minusCount;
    this.plusCount = plusCount;
    this.tb = tb;
    this.textviewCount = textviewCount;
    this.videoButton = videoButton;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityAddExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddExerciseBinding>inflateInternal(inflater, R.layout.activity_add_exercise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityAddExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddExerciseBinding>inflateInternal(inflater, R.layout.activity_add_exercise, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_exercise, for example by setContentView,
   * instead of inflating a new one.
   */
  public static ActivityAddExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, hence the cast.
    return (ActivityAddExerciseBinding)bind(component, view, R.layout.activity_add_exercise);
  }
}
