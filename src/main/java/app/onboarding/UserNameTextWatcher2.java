/*
 * Tracks edits for a UserNameFragment and feeds them to its RegistrationViewModel through
 * updatePassword. While the fragment is added, each change sets the submit button's enabled state
 * and alpha from the text length, fades subtitleText in or out, and stores the current text. Every
 * onTextChanged first removes the fragment's pending usernameCheckTask from its handler.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.media2.BaseImageDecoder;
import app.ui.binding.FormScreenBinding;

import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment;

public final class UserNameTextWatcher2 implements TextWatcher {
    public final UserNameFragment fragment;

    public UserNameTextWatcher2(UserNameFragment userNameFragment) {
        this.fragment = userNameFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        UserNameFragment userNameFragment = this.fragment;
        if (userNameFragment.isAdded()) {
            kotlin.Unit unit = null;
            if (editable != null) {
                String text = editable.toString();
                if (text != null) {
                    // Empty text becomes null here, so it joins the null-Editable path below.
                    if (text.length() <= 0) {
                        text = null;
                    }
                    if (text != null) {
                        // The submit button stays disabled until at least 6 characters are entered.
                        if (text.length() < 6) {
                            // Alpha 0.5 marks the disabled state; for example, "abcde" (5
                            // characters) lands here, while "abcdef" (6) takes the else branch
                            // with alpha 1.0.
                            View submitButton = ((FormScreenBinding) userNameFragment.getBinding()).submitButton;
                            submitButton.setAlpha(0.5F);
                            submitButton.setEnabled(false);
                        } else {
                            View submitButton = ((FormScreenBinding) userNameFragment.getBinding()).submitButton;
                            submitButton.setAlpha(1.0F);
                            submitButton.setEnabled(true);
                        }
                        View dummyPasswordText = ((FormScreenBinding) userNameFragment.getBinding()).subtitleText;
                        // 8 is View.GONE, so a label that is already visible is not faded in again
                        // on each keystroke.
                        if (dummyPasswordText.getVisibility() == 8) {
                            eg.c_2.D(dummyPasswordText, "dummyPasswordText");
                            BaseImageDecoder.fadeInView(dummyPasswordText);
                        }
                        // Every non-empty value is stored, including ones shorter than 6
                        // characters, so the view model holds the text even while submit is
                        // disabled.
                        userNameFragment.getRegistrationViewModel().updatePassword(text);
                        unit = kotlin.Unit.INSTANCE;
                    }
                }
            }
            // Null or empty text hides the label and stores "" rather than null. The submit button
            // is disabled.
            if (unit == null) {
                View submitButton = ((FormScreenBinding) userNameFragment.getBinding()).submitButton;
                submitButton.setAlpha(0.5F);
                submitButton.setEnabled(false);
                AppCompatTextView dummyPasswordText = ((FormScreenBinding) userNameFragment.getBinding()).subtitleText;
                eg.c_2.D(dummyPasswordText, "dummyPasswordText");
                BaseImageDecoder.fadeOutView(dummyPasswordText);
                userNameFragment.getRegistrationViewModel().updatePassword("");
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        UserNameFragment userNameFragment = this.fragment;
        // Removes any pending usernameCheckTask on every keystroke, before afterTextChanged runs;
        // this watcher never posts the task itself.
        userNameFragment.handler.removeCallbacks(userNameFragment.usernameCheckTask);
    }
}
