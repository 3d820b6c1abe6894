/*
 * Reacts to a privacy radio button becoming checked by launching a save job from the view model
 * and leaving the screen. The two branches differ only in the privacy value given to
 * SavePrivacyJob, and losing a check is ignored.
 */
package app.creator.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.D0_2;

import app.coroutines.CoroutineLauncher;
import app.creator.jobs.SavePrivacyJob;

import com.app.ellatro.features.creator.presentation.fragments.PostPrivacyFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel;
import com.ellatro.core.util.PRIVACY_TYPE;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the checked post privacy level and closes the screen.
 * Kind 0 stands for public to everyone, any other kind for self only.
 */
public final class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 saves public to everyone; any other value saves self only.
     */
    public final int kind;
    public final PostPrivacyFragment fragment;

    public PrivacyCheckedListener(PostPrivacyFragment postPrivacyFragment, int kind) {
        this.kind = kind;
        this.fragment = postPrivacyFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        PostPrivacyFragment postPrivacyFragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultFlags = PostPrivacyFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(postPrivacyFragment, "this$0");
                // Calls with isChecked false, such as the other button losing its check, do
                // nothing.
                if (isChecked) {
                    PostPrivacyViewModel postPrivacyViewModel = (PostPrivacyViewModel) postPrivacyFragment.privacyViewModelLazy.getValue();
                    PRIVACY_TYPE privacyType = PRIVACY_TYPE.PUBLIC_TO_EVERYONE;
                    Intrinsics.checkNotNullParameter(privacyType, "postPrivacy");
                    // The save is launched, not awaited, in a scope obtained from the view model
                    // with its launch context, so it runs apart from the navigation below.
                    CoroutineLauncher.launch(D0_2.f(postPrivacyViewModel), postPrivacyViewModel.getLaunchContext(), null, new SavePrivacyJob(postPrivacyViewModel, privacyType, null), 2);
                    // Navigates back right after launching, without waiting for the save to
                    // finish.
                    CoroutineLauncher.findNavController(postPrivacyFragment).popBackStack();
                    return;
                }
                return;
            }
            default: {
                int defaultFlags = PostPrivacyFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(postPrivacyFragment, "this$0");
                if (isChecked) {
                    PostPrivacyViewModel postPrivacyViewModel2 = (PostPrivacyViewModel) postPrivacyFragment.privacyViewModelLazy.getValue();
                    PRIVACY_TYPE privacyType2 = PRIVACY_TYPE.SELF_ONLY;
                    Intrinsics.checkNotNullParameter(privacyType2, "postPrivacy");
                    CoroutineLauncher.launch(D0_2.f(postPrivacyViewModel2), postPrivacyViewModel2.getLaunchContext(), null, new SavePrivacyJob(postPrivacyViewModel2, privacyType2, null), 2);
                    CoroutineLauncher.findNavController(postPrivacyFragment).popBackStack();
                    return;
                }
                return;
            }
        }
    }
}
