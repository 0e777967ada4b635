/*
 * Binds a screen layout rooted in a CoordinatorLayout to one integer, rounds, shown as text in
 * textviewCount. The constructor finds the views through mapBindings using the static id-to-slot
 * table, passes them to the superclass and forces a first bind. setRounds stores the value, marks
 * it dirty and requests a rebind. executeBindings later takes the dirty flags under the lock and
 * writes the text only when a relevant bit is set.
 */
package ru.bridelin.befit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.bridelin.befit.R;

public class ActivityPlanBindingImpl extends ActivityPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; the size 15 passed to
        // mapBindings must exceed the largest slot here, 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.remove_button, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.exersice_container, 8);
        sViewsWithIds.put(R.id.ad_view_container, 9);
        sViewsWithIds.put(R.id.laps_layout, 10);
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.minus_count, 12);
        sViewsWithIds.put(R.id.plus_count, 13);
        sViewsWithIds.put(R.id.button_start_training, 14);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (Button) bindings[14]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[11]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[3]
            , (TextView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing replaces any pending bits; since the 0x3 mask
                // in executeBindings covers 0x2, the next pass rewrites the text even if rounds
                // never changed.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is known; any other id changes nothing and returns false. A null
        // variable throws NullPointerException when unboxed for setRounds.
        if (1 == variableId) {
            setRounds((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRounds(int Rounds) {
        // The field is written before the flag is raised, so the next executeBindings pass reads
        // the new value.
        this.mRounds = Rounds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so a setRounds arriving mid-pass
            // sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rounds = mRounds;
        String stringValueOfRounds = null;

        // For example, after setRounds(3) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // becomes "3"; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(rounds)
                stringValueOfRounds = String.valueOf(rounds);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textviewCount, stringValueOfRounds);
        }
    }
    // bit 0x1: rounds changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
