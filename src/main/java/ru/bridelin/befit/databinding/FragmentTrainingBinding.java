/*
 * Typed handle to the views of the training screen layout, built on the data-binding base class.
 * Each public field is a final, non-null reference to one widget: a button, several text counters,
 * an animated image view, a progress bar and a timer label. The concrete subclass assigns each one
 * once in the constructor. The static inflate overloads create the view tree from
 * R.layout.fragment_training, and the bind overloads wrap a view that already exists. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the ones that take it.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.bridelin.befit.R;

public abstract class FragmentTrainingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNextTraining;

  @NonNull
  public final TextView countLeftTextview;

  @NonNull
  public final TextView countRightTextview;

  @NonNull
  public final TextView countTextview;

  @NonNull
  public final TextView currentExerciseTextview;

  @NonNull
  public final TextView currentSideTextview;

  @NonNull
  public final SimpleDraweeView gifTraining;

  @NonNull
  public final ProgressBar progressbarTimer;

  @NonNull
  public final TextView textviewTimer;

  /**
   * The three leading arguments go straight to ViewDataBinding. The widget arguments are then
   * stored unchanged and never reassigned, so a caller must pass the views of this layout in the
   * declared order.
   */
  protected FragmentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNextTraining, TextView countLeftTextview, TextView countRightTextview,
      TextView countTextview, TextView currentExerciseTextview, TextView currentSideTextview,
      SimpleDraweeView gifTraining, ProgressBar progressbarTimer, TextView textviewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextTraining = buttonNextTraining;
    this.countLeftTextview = countLeftTextview;
    this.countRightTextview = countRightTextview;
    this.countTextview = countTextview;
    this.currentExerciseTextview = currentExerciseTextview;
    this.currentSideTextview = currentSideTextview;
    this.gifTraining = gifTraining;
    this.progressbarTimer = progressbarTimer;
    this.textviewTimer = textviewTimer;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the inflated tree is also added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree is created detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, null, false, component);
  }

  public static FragmentTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for the fragment_training layout id being this
    // type.
    return (FragmentTrainingBinding)bind(component, view, R.layout.fragment_training);
  }
}
