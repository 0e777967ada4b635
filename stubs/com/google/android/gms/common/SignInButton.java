// Stand-in for Google Play services base (com.google.android.gms.common), which can't be had here: there is no Google sign-in,
// so this is a FrameLayout holding one Button (its first child, a TextView); a click on either reaches the listener.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public final class SignInButton extends FrameLayout {

    public static final int SIZE_WIDE = 1;

    private final Button mButton;

    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mButton = new Button(context);
        addView(mButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSize(int buttonSize) {
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        mButton.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(SignInButton.this);
            }
        });
    }
}
