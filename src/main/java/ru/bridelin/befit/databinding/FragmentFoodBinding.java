/*
 * Declares the typed view fields for the fragment_food layout, a FrameLayout ad container and a
 * RecyclerView, plus static factories that inflate the layout or bind an existing view. A subclass
 * supplies the views to the constructor. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_food.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.bridelin.befit.R;

public abstract class FragmentFoodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView foodRecyclerview;

  protected FragmentFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, RecyclerView foodRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.foodRecyclerview = foodRecyclerview;
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodBinding>inflateInternal(inflater, R.layout.fragment_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentFoodBinding>inflateInternal(inflater, R.layout.fragment_food, null, false, component);
  }

  public static FragmentFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_food instead of inflating a new one; the cast
    // expects the binding built for that layout to be a FragmentFoodBinding.
    return (FragmentFoodBinding)bind(component, view, R.layout.fragment_food);
  }
}
