/*
 * Exposes the twenty id-tagged views of a layout rooted in a FrameLayout through the fields of
 * FragmentSettingsBinding, and binds no data to them. The public constructor has mapBindings fill
 * a 21-slot array. The private constructor casts each slot and hands it to the superclass in that
 * class's parameter order. From then on the binding keeps one dirty-flag word: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, all under the object's lock.
 */
package ru.bridelin.befit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bridelin.befit.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container is slot 1 and loading is slot 20; with the root in slot 0 that makes the 21
        // slots requested below.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.notification_setting_box, 2);
        sViewsWithIds.put(R.id.switch_notification, 3);
        sViewsWithIds.put(R.id.notification_time_box, 4);
        sViewsWithIds.put(R.id.notification_time_setting, 5);
        sViewsWithIds.put(R.id.sound_setting_box, 6);
        sViewsWithIds.put(R.id.switch_sound, 7);
        sViewsWithIds.put(R.id.timeout_setting_box, 8);
        sViewsWithIds.put(R.id.timeout_setting, 9);
        sViewsWithIds.put(R.id.switch_push, 10);
        sViewsWithIds.put(R.id.switch_laps, 11);
        sViewsWithIds.put(R.id.switch_auto_start, 12);
        sViewsWithIds.put(R.id.language_box, 13);
        sViewsWithIds.put(R.id.language_setting, 14);
        sViewsWithIds.put(R.id.remove_ad_box, 15);
        sViewsWithIds.put(R.id.privacy_box, 16);
        sViewsWithIds.put(R.id.info_box, 17);
        sViewsWithIds.put(R.id.sign_out_box, 18);
        sViewsWithIds.put(R.id.remove_account_box, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence to match the alphabetical parameter list: container from
        // slot 1, then info_box from slot 17 and language_box from slot 13. Each cast must match
        // the view's actual class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // be recovered from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // that pass runs.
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
        // Always false: with no observed fields, no change can require a rebind.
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
