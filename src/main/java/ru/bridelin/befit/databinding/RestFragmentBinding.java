/*
 * Typed handle to the views of the rest screen layout: a button, an animated image view and a text
 * label, each held in a final non-null field that the subclass constructor sets once. The inflate
 * overloads build the tree from R.layout.rest_fragment, and the bind overloads wrap an existing
 * view. The overloads without a component argument pass DataBindingUtil's default component to the
 * ones that take it.
 */
package ru.bridelin.befit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.bridelin.befit.R;

public abstract class RestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRest;

  @NonNull
  public final SimpleDraweeView gifTraining;

  @NonNull
  public final TextView textviewRest;

  /**
   * The base constructor receives the component, the root and the local field count. The three
   * widgets are then stored as given and never reassigned.
   */
  protected RestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRest, SimpleDraweeView gifTraining, TextView textviewRest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRest = buttonRest;
    this.gifTraining = gifTraining;
    this.textviewRest = textviewRest;
  }

  @NonNull
  public static RestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<RestFragmentBinding>inflateInternal(inflater, R.layout.rest_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.<RestFragmentBinding>inflateInternal(inflater, R.layout.rest_fragment, null, false, component);
  }

  public static RestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate paths, so bound and inflated instances come from one
    // layout.
    return (RestFragmentBinding)bind(component, view, R.layout.rest_fragment);
  }
}
