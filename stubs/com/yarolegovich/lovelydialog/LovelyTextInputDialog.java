// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog), which can't be had here: a small working dialog on
// android.app.Dialog (see AbsLovelyDialog) with a text field and a confirm button: text its filter refuses shows the
// error and the dialog stays open; otherwise the listener gets the text and the dialog closes.
package com.yarolegovich.lovelydialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LovelyTextInputDialog extends AbsLovelyDialog<LovelyTextInputDialog> {

    private final EditText mInput;
    private final TextView mErrorView;
    private final Button mConfirmButton;
    private TextFilter mFilter;

    public LovelyTextInputDialog(Context context) {
        super(context);
        mInput = new EditText(context);
        mRoot.addView(mInput);
        mErrorView = new TextView(context);
        mErrorView.setTextColor(0xFFD32F2F);
        mErrorView.setPadding(mPadding, 0, mPadding, 0);
        mErrorView.setVisibility(View.GONE);
        mRoot.addView(mErrorView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mConfirmButton = addButton(buttons);
        mRoot.addView(buttons);
    }

    public LovelyTextInputDialog setInitialInput(String text) {
        mInput.setText(text);
        return this;
    }

    // The top title (setTopTitle) isn't offered, so there is nothing to colour.
    public LovelyTextInputDialog setTopTitleColor(int colorRes) {
        return this;
    }

    public LovelyTextInputDialog setConfirmButtonColor(int colorRes) {
        mConfirmButton.setTextColor(color(colorRes));
        return this;
    }

    public LovelyTextInputDialog setInputFilter(int errorRes, TextFilter filter) {
        mErrorView.setText(errorRes);
        mFilter = filter;
        return this;
    }

    public LovelyTextInputDialog setConfirmButton(int textRes, final OnTextInputConfirmListener listener) {
        mConfirmButton.setText(textRes);
        mConfirmButton.setVisibility(View.VISIBLE);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mInput.getText().toString();
                if (mFilter != null && !mFilter.check(text)) {
                    mErrorView.setVisibility(View.VISIBLE);
                    return;
                }
                listener.onTextInputConfirmed(text);
                dismiss();
            }
        });
        return this;
    }

    public interface TextFilter {

        boolean check(String text);
    }

    public interface OnTextInputConfirmListener {

        void onTextInputConfirmed(String text);
    }
}
