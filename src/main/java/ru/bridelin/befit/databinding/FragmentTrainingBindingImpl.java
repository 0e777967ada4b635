/*
 * Binds the training fragment's layout for data binding. A static table gives nine view ids slots
 * 1 to 9 of the bindings array. The public constructor has mapBindings fill a 10-slot array from
 * the root and passes each view to the superclass, with the root LinearLayout in slot 0. No
 * variables or observed fields are declared, so setVariable accepts any id, onFieldChange reports
 * no change, and executeBindings only clears the dirty flag.
 */
package ru.bridelin.befit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bridelin.befit.R;

public class FragmentTrainingBindingImpl extends FragmentTrainingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number indexes the array built by mapBindings and must match a bindings[n]
        // cast in the private constructor. For example, button_next_training is slot 9 and is cast
        // to Button.
        sViewsWithIds.put(R.id.current_exercise_textview, 1);
        sViewsWithIds.put(R.id.gif_training, 2);
        sViewsWithIds.put(R.id.count_textview, 3);
        sViewsWithIds.put(R.id.count_left_textview, 4);
        sViewsWithIds.put(R.id.count_right_textview, 5);
        sViewsWithIds.put(R.id.current_side_textview, 6);
        sViewsWithIds.put(R.id.textview_timer, 7);
        sViewsWithIds.put(R.id.progressbar_timer, 8);
        sViewsWithIds.put(R.id.button_next_training, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit. The constructor's invalidateAll narrows it to the single bit this binding
     * uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind. Here that rebind runs executeBindings, which
        // has no views to set.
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
        // Reads and resets the flags in one locked step, under the same lock as invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
