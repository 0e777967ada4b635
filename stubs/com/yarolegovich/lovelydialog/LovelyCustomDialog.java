// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog), which can't be had here: a small working dialog on
// android.app.Dialog (see AbsLovelyDialog) that shows the caller's view; setListener sets the click listener of a
// view inside it (it doesn't close the dialog: the listener does).
package com.yarolegovich.lovelydialog;

import android.content.Context;
import android.view.View;

public class LovelyCustomDialog extends AbsLovelyDialog<LovelyCustomDialog> {

    private View mView;

    public LovelyCustomDialog(Context context) {
        super(context);
    }

    public LovelyCustomDialog setView(View view) {
        mView = view;
        mRoot.addView(view);
        return this;
    }

    public LovelyCustomDialog setListener(int viewId, View.OnClickListener listener) {
        mView.findViewById(viewId).setOnClickListener(listener);
        return this;
    }
}
