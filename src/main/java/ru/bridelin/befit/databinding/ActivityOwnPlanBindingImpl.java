/*
 * Concrete ActivityOwnPlanBinding with no binding variables: mapBindings fills a six-slot array
 * from the CoordinatorLayout root and the ids in sViewsWithIds, and the constructor passes five of
 * those slots to the parent. A single dirty bit is tracked, and executeBindings clears it without
 * changing any view.
 */
package ru.bridelin.befit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bridelin.befit.R;

public class ActivityOwnPlanBindingImpl extends ActivityOwnPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.save_button, 2);
        sViewsWithIds.put(R.id.recyclerview_own_plans, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityOwnPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOwnPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: empty_view 4, fab 5,
        // recyclerview_own_plans 3, save_button 2, toolbar 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, then setRootTag records this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks a pending rebind, which hasPendingBindings reports until
                // executeBindings resets the flags.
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
        // The flags are read and reset together under the lock; nothing else happens because the
        // layout binds no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
