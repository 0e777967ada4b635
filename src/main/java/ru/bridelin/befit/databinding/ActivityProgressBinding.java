/*
 * Gives typed access to the progress screen's views as final fields, each set once by the
 * constructor. Among them are the root LinearLayout, an ad container frame, a button, a loading
 * text, a RecyclerView, a restore button, a toolbar and three text views for the current level and
 * finish date. The static inflate overloads build R.layout.activity_progress, and bind wraps a
 * view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding to do the work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.bridelin.befit.R;

public abstract class ActivityProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityProgress;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button buttonGoPlan;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView loading;

  @NonNull
  public final RecyclerView progressRecyclerview;

  @NonNull
  public final ImageButton restoreButton;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textviewCurrentLevel;

  @NonNull
  public final TextView textviewYouFinishDate;

  @NonNull
  public final TextView textviewYouFinishText;

  /**
   * Arguments must arrive in this order; each is assigned to the field with the same name, and the
   * fields cannot change afterwards.
   */
  protected ActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityProgress, FrameLayout adViewContainer, Button buttonGoPlan,
      FrameLayout contentFrame, TextView loading, RecyclerView progressRecyclerview,
      ImageButton restoreButton, Toolbar tb, TextView textviewCurrentLevel,
      TextView textviewYouFinishDate, TextView textviewYouFinishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProgress = activityProgress;
    this.adViewContainer = adViewContainer;
    this.buttonGoPlan = buttonGoPlan;
    this.contentFrame = contentFrame;
    this.loading = loading;
    this.progressRecyclerview = progressRecyclerview;
    this.restoreButton = restoreButton;
    this.tb = tb;
    this.textviewCurrentLevel = textviewCurrentLevel;
    this.textviewYouFinishDate = textviewYouFinishDate;
    this.textviewYouFinishText = textviewYouFinishText;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root has no container until the caller
    // adds it to one.
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, null, false, component);
  }

  public static ActivityProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_progress layout and casts the binding found for that
    // view to this type.
    return (ActivityProgressBinding)bind(component, view, R.layout.activity_progress);
  }
}
