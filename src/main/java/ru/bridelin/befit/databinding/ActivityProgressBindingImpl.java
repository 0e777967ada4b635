/*
 * Concrete binding for the progress screen layout: a static id table tells mapBindings which views
 * to collect into a twelve-slot array. The private constructor casts those slots into the view
 * fields of ActivityProgressBinding and keeps the root CoordinatorLayout itself. With no variables
 * or observable fields, the invalidateAll, hasPendingBindings and executeBindings cycle only sets
 * and clears one dirty bit.
 */
package ru.bridelin.befit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bridelin.befit.R;

public class ActivityProgressBindingImpl extends ActivityProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root view, so the numbers run 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.restore_button, 2);
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.activity_progress, 5);
        sViewsWithIds.put(R.id.textview_current_level, 6);
        sViewsWithIds.put(R.id.textview_you_finish_text, 7);
        sViewsWithIds.put(R.id.textview_you_finish_date, 8);
        sViewsWithIds.put(R.id.progress_recyclerview, 9);
        sViewsWithIds.put(R.id.ad_view_container, 10);
        sViewsWithIds.put(R.id.button_go_plan, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11, one for the root plus one for each id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index is the slot given to that view's id above, e.g. activity_progress was
        // put at 5, so bindings[5] is passed as the first view; the 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the layout marker tag the root carried for mapping, so getTag() on the root then
        // returns null.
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
            // Reading and zeroing under the lock makes hasPendingBindings return false afterwards;
            // no view is updated because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
