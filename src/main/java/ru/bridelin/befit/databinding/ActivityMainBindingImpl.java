/*
 * Binds the main screen's layout: a static table maps fourteen view ids to slots, and the
 * constructor resolves those views once through mapBindings and hands them to the
 * ActivityMainBinding base, keeping only the root LinearLayout here. The layout has no variables
 * or observed fields, so the dirty-flag cycle marks and clears a single bit. The constructor calls
 * invalidateAll, which sets that bit and requests a rebind, and executeBindings later clears it
 * without changing any view.
 */
package ru.bridelin.befit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.bridelin.befit.R;
import ru.bridelin.befit.view.CheckableFrameLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot each id resolves to in the bindings array; slot 0 is kept for the root
        // view, so the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.promo_button, 2);
        sViewsWithIds.put(R.id.insta_button, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.info_button, 5);
        sViewsWithIds.put(R.id.reset_button, 6);
        sViewsWithIds.put(R.id.sign_in_button, 7);
        sViewsWithIds.put(R.id.sign_out_button, 8);
        sViewsWithIds.put(R.id.container_fragment, 9);
        sViewsWithIds.put(R.id.action_training, 10);
        sViewsWithIds.put(R.id.action_achievements, 11);
        sViewsWithIds.put(R.id.action_history, 12);
        sViewsWithIds.put(R.id.action_food, 13);
        sViewsWithIds.put(R.id.action_settings, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must stay one more than the highest slot in sViewsWithIds, or that slot
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, not slot order:
        // bindings[11], the view for R.id.action_achievements, comes first, and bindings[1], cast
        // to Toolbar, comes last.
        super(bindingComponent, root, 0
            , (CheckableFrameLayout) bindings[11]
            , (CheckableFrameLayout) bindings[13]
            , (CheckableFrameLayout) bindings[12]
            , (CheckableFrameLayout) bindings[14]
            , (CheckableFrameLayout) bindings[10]
            , (FrameLayout) bindings[9]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every view field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable or observable needs a flag bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers; stays true from invalidateAll until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing.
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
        // Takes and clears the flags in one locked step so that an invalidateAll running alongside
        // is not lost; no view is updated because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
