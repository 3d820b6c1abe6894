/*
 * Watches text for a SignUpOptionsFragment while it is added. Non-empty text fades label1 in if it
 * is gone and calls setPasswordError with an empty message and true. Null or empty text fades
 * label1 out. The before and during hooks do nothing.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.media2.BaseImageDecoder;
import app.ui.binding.FormLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.app.mizmiz.features.onboarding.presentation.register.fragments.SignUpOptionsFragment;

public final class SignUpOptionsTextWatcher implements TextWatcher {
    public final SignUpOptionsFragment fragment;

    public SignUpOptionsTextWatcher(SignUpOptionsFragment signUpOptionsFragment) {
        this.fragment = signUpOptionsFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public final void afterTextChanged(Editable p0) {
        SignUpOptionsFragment signUpOptionsFragment = this.fragment;
        if (signUpOptionsFragment.isAdded()) {
            Unit unit = null;
            if (p0 != null) {
                String obj = p0.toString();
                // The ternary maps empty text to null, so it takes the same path as a null
                // Editable and leaves unit null.
                if (obj != null && (obj.length() <= 0 ? null : obj) != null) {
                    View label1 = ((FormLayout) signUpOptionsFragment.getBinding()).label1;
                    // 8 is View.GONE; a visible or INVISIBLE label skips the fade-in.
                    if (label1.getVisibility() == 8) {
                        BaseImageDecoder.fadeInView(label1);
                    }
                    // Runs on every non-empty edit, not only when the label was gone.
                    signUpOptionsFragment.setPasswordError("", true);
                    unit = Unit.INSTANCE;
                }
            }
            if (unit == null) {
                AppCompatTextView label12 = ((FormLayout) signUpOptionsFragment.getBinding()).label1;
                Intrinsics.checkNotNullExpressionValue(label12, "dummyEditText");
                BaseImageDecoder.fadeOutView(label12);
            }
        }
    }
}
