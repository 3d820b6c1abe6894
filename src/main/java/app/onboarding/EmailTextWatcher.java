/*
 * Reacts to text edits for an EmailFragment. After each change, while the fragment is added, it
 * fades the binding's titleText in when the text is non-empty and out when it is null or empty,
 * then calls EmailFragment.setErrorState with true.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.media2.BaseImageDecoder;
import app.ui.binding.EditTextButtonBinding;

import com.app.ellatro.features.onboarding.presentation.register.fragments.EmailFragment;

public final class EmailTextWatcher implements TextWatcher {
    public final EmailFragment fragment;

    public EmailTextWatcher(EmailFragment emailFragment) {
        this.fragment = emailFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EmailFragment emailFragment = this.fragment;
        // Nothing happens unless the fragment is added.
        if (emailFragment.isAdded()) {
            kotlin.Unit unit = null;
            if (editable != null) {
                CharSequence charSequence = editable.toString();
                // The ternary turns an empty string into null, so only non-empty text sets unit; a
                // null Editable and empty text both leave unit null and fall to the fade-out
                // below.
                if (charSequence != null && (charSequence.length() <= 0 ? null : charSequence) != null) {
                    View dummyEditText = ((EditTextButtonBinding) emailFragment.getBinding()).titleText;
                    // 8 is View.GONE, so the fade-in runs only when the label is gone; a visible
                    // or INVISIBLE label is left alone.
                    if (dummyEditText.getVisibility() == 8) {
                        eg.c_2.D(dummyEditText, "dummyEditText");
                        BaseImageDecoder.fadeInView(dummyEditText);
                    }
                    unit = kotlin.Unit.INSTANCE;
                }
            }
            if (unit == null) {
                AppCompatTextView dummyEditText2 = ((EditTextButtonBinding) emailFragment.getBinding()).titleText;
                eg.c_2.D(dummyEditText2, "dummyEditText");
                BaseImageDecoder.fadeOutView(dummyEditText2);
            }
            // Runs on every edit while the fragment is added, whether the text is empty or not.
            EmailFragment.setErrorState(emailFragment, true);
        }
    }
}
