/*
 * Debounces edits to a username field. Each change cancels the pending check task, each non-empty
 * result stores the text and reposts that task after the fragment's delay, and empty text hides
 * the title view. Example: typing two characters within the delay posts the task twice but removes
 * the first copy, so the check runs once.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.media2.BaseImageDecoder;
import app.ui.binding.FormScreenBinding;
import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment;

public final class UserNameTextWatcher implements TextWatcher {

    public final UserNameFragment fragment;

    public UserNameTextWatcher(UserNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        UserNameFragment fragment = this.fragment;

        // Skips all work when the fragment is not added, so getBinding is not read. The pending
        // task has already been removed in onTextChanged.
        if (!fragment.isAdded()) {
            return;
        }

        String text;
        if (editable == null || (text = editable.toString()) == null) {
            text = null;
        }

        if (text == null || text.length() <= 0) {
            AppCompatTextView resetTxtView = ((FormScreenBinding) fragment.getBinding()).titleText;

            eg.c_2.D(resetTxtView, "dummyEditText");
            BaseImageDecoder.fadeOutView(resetTxtView);
        } else {
            AppCompatTextView resetTxtView = ((FormScreenBinding) fragment.getBinding()).titleText;

            // Calls fadeInView only when the view is GONE, so later keystrokes do not call it
            // again on a view that is already shown.
            if (resetTxtView.getVisibility() == View.GONE) {
                BaseImageDecoder.fadeInView(resetTxtView);
            }

            String username = Mh.l_2.x1(text).toString();

            eg.c_2.E(username, "<set-?>");
            fragment.pendingUsername = username;
            fragment.lastUpdatedAt = System.currentTimeMillis();

            // At most one check stays pending, because onTextChanged has already removed the copy
            // posted by the previous edit.
            fragment.handler.postDelayed(fragment.usernameCheckTask, fragment.debounceDelayMillis);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No-op.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before afterTextChanged for every edit, so removing the task here cancels the check
        // scheduled by the previous edit.
        this.fragment.handler.removeCallbacks(this.fragment.usernameCheckTask);
    }
}
