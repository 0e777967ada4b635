/*
 * Exposes the views of a layout rooted in a LinearLayout, including a SimpleDraweeView, a
 * ProgressBar and a Button, through the fields of FragmentPreparationBinding, without binding
 * data. mapBindings fills a 9-slot array and the private constructor casts the slots for the
 * superclass. After construction, every call only manages the dirty flag under the object's lock.
 */
package ru.bridelin.befit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bridelin.befit.R;

public class FragmentPreparationBindingImpl extends FragmentPreparationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_rest, 1);
        sViewsWithIds.put(R.id.textview_timer, 2);
        sViewsWithIds.put(R.id.progressbar_timer, 3);
        sViewsWithIds.put(R.id.gif_preparation, 4);
        sViewsWithIds.put(R.id.next_exercise_text_textview, 5);
        sViewsWithIds.put(R.id.next_exercise_textview, 6);
        sViewsWithIds.put(R.id.bodyparts_linearlayout, 7);
        // next_exercise_button takes the last slot, 8, so the array needs 9 entries once the root
        // takes slot 0.
        sViewsWithIds.put(R.id.next_exercise_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange below. The remaining arguments follow the superclass's parameter order, so
        // bodyparts_linearlayout from slot 7 comes first and the SimpleDraweeView from slot 4
        // second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Any set bit counts as pending, so both the initial -1L and the 0x1L from
            // invalidateAll make this return true.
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
            // Clearing the flag under the lock is the whole pass; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
