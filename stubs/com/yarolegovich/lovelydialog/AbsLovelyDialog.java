// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog), which can't be had here: a small working dialog on
// android.app.Dialog, its view built in code: a top bar in the top colour with the icon, then title and message,
// then what each kind adds. Colours are given as colour resource ids. Setters return the dialog itself.
package com.yarolegovich.lovelydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public abstract class AbsLovelyDialog<T extends AbsLovelyDialog<T>> {

    final Context mContext;
    final Dialog mDialog;
    final LinearLayout mRoot;
    final int mPadding;
    private final ImageView mIconView;
    private final TextView mTitleView;
    private final TextView mMessageView;

    AbsLovelyDialog(Context context) {
        mContext = context;
        mPadding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mIconView = new ImageView(context);
        mIconView.setPadding(mPadding, mPadding, mPadding, mPadding);
        mRoot.addView(mIconView);
        mTitleView = addText(18);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mMessageView = addText(16);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
    }

    private TextView addText(float sizeSp) {
        TextView view = new TextView(mContext);
        view.setTextSize(sizeSp);
        view.setPadding(mPadding, mPadding / 2, mPadding, mPadding / 2);
        view.setVisibility(View.GONE);
        mRoot.addView(view);
        return view;
    }

    // A hidden button in the bar, shown by bind
    Button addButton(LinearLayout bar) {
        Button button = new Button(mContext);
        button.setVisibility(View.GONE);
        bar.addView(button);
        return button;
    }

    // Shows the button with its text; a click runs the listener (if any), then closes the dialog.
    void bind(Button button, int textRes, final View.OnClickListener listener) {
        button.setText(textRes);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    int color(int colorRes) {
        return ContextCompat.getColor(mContext, colorRes);
    }

    @SuppressWarnings("unchecked")
    T self() {
        return (T) this;
    }

    public T setTopColorRes(int colorRes) {
        mIconView.setBackgroundColor(color(colorRes));
        return self();
    }

    public T setIcon(int iconRes) {
        mIconView.setImageResource(iconRes);
        return self();
    }

    public T setTitle(int titleRes) {
        return setTitle(mContext.getString(titleRes));
    }

    public T setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return self();
    }

    public T setMessage(int messageRes) {
        return setMessage(mContext.getString(messageRes));
    }

    public T setMessage(CharSequence message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(View.VISIBLE);
        return self();
    }

    public T setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return self();
    }

    public Dialog show() {
        mDialog.show();
        return mDialog;
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
