// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog), which can't be had here: a small working dialog on
// android.app.Dialog (see AbsLovelyDialog) with a negative and a positive button; each runs its listener and closes.
package com.yarolegovich.lovelydialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class LovelyStandardDialog extends AbsLovelyDialog<LovelyStandardDialog> {

    private final Button mNegativeButton;
    private final Button mPositiveButton;

    public LovelyStandardDialog(Context context) {
        super(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mNegativeButton = addButton(buttons);
        mPositiveButton = addButton(buttons);
        mRoot.addView(buttons);
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        mNegativeButton.setTextColor(color(colorRes));
        mPositiveButton.setTextColor(color(colorRes));
        return this;
    }

    public LovelyStandardDialog setPositiveButton(int textRes, View.OnClickListener listener) {
        bind(mPositiveButton, textRes, listener);
        return this;
    }

    public LovelyStandardDialog setNegativeButton(int textRes, View.OnClickListener listener) {
        bind(mNegativeButton, textRes, listener);
        return this;
    }
}
