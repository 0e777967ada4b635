/*
 * Exposes the fourteen id-tagged views of a layout rooted in a NestedScrollView through the fields
 * of FragmentStatisticsBinding, and stores no variables and observes no fields. mapBindings fills
 * a 15-slot array. The private constructor casts the slots, including one to CalenderWidget, for
 * the superclass. Afterwards the object only tracks through mDirtyFlags whether a rebind is
 * pending.
 */
package ru.bridelin.befit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bridelin.befit.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_days, 1);
        sViewsWithIds.put(R.id.textview_total_days, 2);
        sViewsWithIds.put(R.id.textview_total_days_text, 3);
        sViewsWithIds.put(R.id.linearlayout_minutes, 4);
        sViewsWithIds.put(R.id.textview_total_minutes, 5);
        sViewsWithIds.put(R.id.textview_total_minutes_text, 6);
        sViewsWithIds.put(R.id.linearlayout_exercises, 7);
        sViewsWithIds.put(R.id.textview_total_exercises, 8);
        sViewsWithIds.put(R.id.textview_total_exercises_text, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.textview_month, 11);
        sViewsWithIds.put(R.id.forward, 12);
        // calendar sits in slot 13 and history_container in 14, the highest, so mapBindings is
        // asked for 15 slots.
        sViewsWithIds.put(R.id.calendar, 13);
        sViewsWithIds.put(R.id.history_container, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * -1L marks every bit dirty, so the binding counts as pending from the moment it exists;
     * invalidateAll later narrows this to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's alphabetical parameter order: back from slot 10,
        // calendar from 13, then forward from 12. A layout view of a different class would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (ru.bridelin.befit.calendar.CalenderWidget) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextSwitcher) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock and after the flag is set, so the scheduled
        // pass finds the dirty bit.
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
            // Returns true for any variableId without storing the value.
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
            // Zeroing the flag inside the lock makes hasPendingBindings false afterwards; no view
            // is updated.
            mDirtyFlags = 0;
        }
    }
}
