// Stands in for the OTP entry view of com.mukesh's OtpView library (served from JitPack only, not Maven Central):
// an edit text that draws one box per digit and reports the code once every box (itemCount characters) is filled.
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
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

    /** The library's look: itemCount boxes side by side, each typed digit centred in its box, the cursor in the next. */
    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        float box = Math.min((getWidth() - getPaddingLeft() - getPaddingRight() - gap * (itemCount - 1)) / itemCount,
                getHeight() - getPaddingTop() - getPaddingBottom());
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(gap / 4);
        line.setColor(getCurrentTextColor());
        Paint text = getPaint();
        text.setColor(getCurrentTextColor());
        CharSequence typed = getText() == null ? "" : getText();
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * (box + gap), top = getPaddingTop(), middle = left + box / 2;
            canvas.drawRect(left, top, left + box, top + box, line);
            if (i < typed.length()) {
                canvas.drawText(typed, i, i + 1, middle - text.measureText(typed, i, i + 1) / 2, top + box / 2 - (text.descent() + text.ascent()) / 2, text);
            } else if (i == typed.length() && s0) {
                canvas.drawLine(middle, top + box / 4, middle, top + box * 3 / 4, line);
            }
        }
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }
}
