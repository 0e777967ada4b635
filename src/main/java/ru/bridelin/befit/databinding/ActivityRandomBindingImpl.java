/*
 * Concrete binding for activity_random: mapBindings walks the inflated tree and uses the static id
 * table to fill a ten-slot array. The private constructor hands slots 1 to 9 to
 * ActivityRandomBinding and keeps the NestedScrollView root from slot 0. With no variables or
 * observable fields, the rebinding cycle only sets and clears a dirty bit.
 */
package ru.bridelin.befit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bridelin.befit.R;

public class ActivityRandomBindingImpl extends ActivityRandomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers chosen here are the indexes the constructor later reads; changing one
        // requires changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trainings_container, 1);
        sViewsWithIds.put(R.id.choose_exercises, 2);
        sViewsWithIds.put(R.id.linearlayout_statistic, 3);
        sViewsWithIds.put(R.id.easy_own_button, 4);
        sViewsWithIds.put(R.id.linearlayout_minutes, 5);
        sViewsWithIds.put(R.id.medium_own_button, 6);
        sViewsWithIds.put(R.id.hard_own_button, 7);
        sViewsWithIds.put(R.id.ad_view_container, 8);
        sViewsWithIds.put(R.id.banner_ad_view_container, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityRandomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRandomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, e.g.
        // ad_view_container sits in slot 8 yet is passed first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are registered (the constructor passed 0
        // local fields), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
