/*
 * Abstract binding for the activity_levels layout, exposing two FrameLayout ad containers and the
 * level_container RecyclerView as non-null fields. Its static methods inflate the layout or bind
 * an existing view, supplying DataBindingUtil's default component when none is given.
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

public abstract class ActivityLevelsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout bannerAdViewContainer;

  @NonNull
  public final RecyclerView levelContainer;

  /**
   * Called by the implementing subclass with the three views it found in the layout.
   */
  protected ActivityLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, FrameLayout bannerAdViewContainer, RecyclerView levelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.levelContainer = levelContainer;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view.
   */
  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_levels and returns its binding typed as
    // ActivityLevelsBinding.
    return ViewDataBinding.<ActivityLevelsBinding>inflateInternal(inflater, R.layout.activity_levels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and no attachment.
    return ViewDataBinding.<ActivityLevelsBinding>inflateInternal(inflater, R.layout.activity_levels, null, false, component);
  }

  public static ActivityLevelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_levels; the general binding is cast to this
    // type.
    return (ActivityLevelsBinding)bind(component, view, R.layout.activity_levels);
  }
}
