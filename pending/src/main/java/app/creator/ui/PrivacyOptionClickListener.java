package app.creator.ui;

import android.view.View;

import com.app.mizmiz.databinding.FragmentPrivacyOptionsBinding;
import com.app.ellatro.features.creator.presentation.fragments.PostPrivacyFragment;
import com.app.mizmiz.features.video.presentation.fragments.UploadedVideoPrivacyFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the radio button that belongs to a tapped privacy row.
 */
public final class PrivacyOptionClickListener implements View.OnClickListener {

    /**
     * Kinds 0, 2 and 3 check optionTwo; 1, 4 and any other value check optionOne. The post privacy
     * screen uses 0 for labelThree and 1 for labelOne.
     */
    public final int kind;
    public final FragmentPrivacyOptionsBinding binding;

    public PrivacyOptionClickListener(FragmentPrivacyOptionsBinding privacyOptionsBinding, int kind) {
        this.kind = kind;
        this.binding = privacyOptionsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        FragmentPrivacyOptionsBinding privacyOptionsBinding = this.binding;
        switch (kind) {
            case 0: {
                int defaultFlags = PostPrivacyFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                // setChecked fires the option's checked-change listener only when the state
                // actually changes. A row tap on an unchecked option therefore saves just like a
                // tap on the button, and a tap on an already checked option does nothing.
                privacyOptionsBinding.optionTwo.setChecked(true);
                return;
            }
            case 1: {
                int defaultFlags = PostPrivacyFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionOne.setChecked(true);
                return;
            }
            case 2: {
                int stable = UploadedVideoPrivacyFragment.STABLE;
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionTwo.setChecked(true);
                return;
            }
            case 3: {
                int stable = UploadedVideoPrivacyFragment.STABLE;
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionTwo.setChecked(true);
                return;
            }
            case 4: {
                int stable = UploadedVideoPrivacyFragment.STABLE;
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionOne.setChecked(true);
                return;
            }
            default: {
                int stable = UploadedVideoPrivacyFragment.STABLE;
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionOne.setChecked(true);
                return;
            }
        }
    }
}
