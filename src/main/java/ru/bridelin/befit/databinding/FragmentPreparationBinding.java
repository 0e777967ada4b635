/*
 * Abstract binding for fragment_preparation, holding final references to its eight id-carrying
 * views, among them a SimpleDraweeView from the Fresco image library, a ProgressBar and several
 * TextViews. A generated subclass resolves the views and passes them to the protected constructor.
 * Callers create an instance with an inflate overload or attach to an existing root with bind; the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.bridelin.befit.R;

public abstract class FragmentPreparationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodypartsLinearlayout;

  /**
   * SimpleDraweeView is a Fresco view, so Fresco must be initialized before this layout is
   * inflated, or inflation fails.
   */
  @NonNull
  public final SimpleDraweeView gifPreparation;

  @NonNull
  public final Button nextExerciseButton;

  @NonNull
  public final TextView nextExerciseTextTextview;

  @NonNull
  public final TextView nextExerciseTextview;

  @NonNull
  public final ProgressBar progressbarTimer;

  @NonNull
  public final TextView textviewRest;

  @NonNull
  public final TextView textviewTimer;

  protected FragmentPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodypartsLinearlayout, SimpleDraweeView gifPreparation,
      Button nextExerciseButton, TextView nextExerciseTextTextview, TextView nextExerciseTextview,
      ProgressBar progressbarTimer, TextView textviewRest, TextView textviewTimer) {
    // Stores the eight views in the order the parameters are declared; swapping two arguments of
    // the same type, such as the TextViews, would compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodypartsLinearlayout = bodypartsLinearlayout;
    this.gifPreparation = gifPreparation;
    this.nextExerciseButton = nextExerciseButton;
    this.nextExerciseTextTextview = nextExerciseTextTextview;
    this.nextExerciseTextview = nextExerciseTextview;
    this.progressbarTimer = progressbarTimer;
    this.textviewRest = textviewRest;
    this.textviewTimer = textviewTimer;
  }

  @NonNull
  public static FragmentPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreparationBinding>inflateInternal(inflater, R.layout.fragment_preparation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes on the layout's root are not turned
    // into layout params.
    return ViewDataBinding.<FragmentPreparationBinding>inflateInternal(inflater, R.layout.fragment_preparation, null, false, component);
  }

  public static FragmentPreparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreparationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_preparation; the cast assumes the binding
    // resolved for that layout id.
    return (FragmentPreparationBinding)bind(component, view, R.layout.fragment_preparation);
  }
}
