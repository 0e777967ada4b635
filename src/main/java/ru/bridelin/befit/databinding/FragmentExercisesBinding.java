/*
 * Abstract binding for fragment_exercises, exposing five image views and the exercises
 * RecyclerView as final fields filled by a generated subclass. The inflate overloads create the
 * layout, and the bind overloads wrap one that is already inflated. Each form without a component
 * argument forwards with DataBindingUtil.getDefaultComponent().
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.bridelin.befit.R;

public abstract class FragmentExercisesBinding extends ViewDataBinding {
  /**
   * References are fixed at construction; the binding never replaces them.
   */
  @NonNull
  public final ImageView absView;

  @NonNull
  public final ImageView armsView;

  @NonNull
  public final ImageView assView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView legsView;

  @NonNull
  public final RecyclerView recyclerviewExercises;

  protected FragmentExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView absView, ImageView armsView, ImageView assView, ImageView backView,
      ImageView legsView, RecyclerView recyclerviewExercises) {
    // _localFieldCount is forwarded unchanged; this class itself observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.absView = absView;
    this.armsView = armsView;
    this.assView = assView;
    this.backView = backView;
    this.legsView = legsView;
    this.recyclerviewExercises = recyclerviewExercises;
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters and the
    // caller adds the view later.
    return ViewDataBinding.<FragmentExercisesBinding>inflateInternal(inflater, R.layout.fragment_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root view is not added to any hierarchy.
    return ViewDataBinding.<FragmentExercisesBinding>inflateInternal(inflater, R.layout.fragment_exercises, null, false, component);
  }

  public static FragmentExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because ViewDataBinding.bind returns the general binding
    // type for the given layout id.
    return (FragmentExercisesBinding)bind(component, view, R.layout.fragment_exercises);
  }
}
