/*
 * Exposes the views of a layout rooted in a NestedScrollView through the fields of
 * FragmentAchievementsBinding, and stores no variables and observes no fields. mapBindings fills
 * an 11-slot array from the root and the id table. The private constructor casts each slot to its
 * widget type for the superclass. The invalidateAll call at the end of construction schedules one
 * rebind, and that rebind only clears the dirty flag.
 */
package ru.bridelin.befit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bridelin.befit.R;

public class FragmentAchievementsBindingImpl extends FragmentAchievementsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with the slot it is stored under; the ten ids take slots 1 to 10,
        // which matches the array length of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.image_balance, 1);
        sViewsWithIds.put(R.id.textview_balance_text, 2);
        sViewsWithIds.put(R.id.textview_balance, 3);
        sViewsWithIds.put(R.id.button_topup, 4);
        sViewsWithIds.put(R.id.textview_current_level, 5);
        sViewsWithIds.put(R.id.textview_rank, 6);
        sViewsWithIds.put(R.id.progressbar_rank, 7);
        sViewsWithIds.put(R.id.textview_points, 8);
        sViewsWithIds.put(R.id.textview_percent, 9);
        sViewsWithIds.put(R.id.linearlayout_achievements, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAchievementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so slots are read out of
        // sequence: button_topup from slot 4 comes first and image_balance from slot 1 second. A
        // cast to the wrong widget type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
