// Stands in for the OTP entry view of com.mukesh's OtpView library (served from JitPack only, not Maven Central):
// an edit text that reports the code once every box (itemCount characters) is filled.
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private int itemCount = 4;
    private OnOtpCompletionListener listener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's app:OtpItemCount: how many boxes the layout asks for.
        if (attrs != null) itemCount = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "OtpItemCount", itemCount);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null && s.length() == itemCount) {
                    listener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** The library's cursor blink as the first commit's blink task (DeferredTask kind 3) reads it, under its compiled
     *  names: C0 the no-filter array, r0 whether the cursor shows, s0 whether it is drawn now, h(b) draws it or not. */
    public static final android.text.InputFilter[] C0 = new android.text.InputFilter[0];
    public boolean r0 = true;
    public boolean s0;

    public void h(boolean drawn) {
        if (s0 != drawn) {
            s0 = drawn;
            invalidate();
        }
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }
}
