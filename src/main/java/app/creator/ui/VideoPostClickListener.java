/*
 * Handles taps on the video post screen. Kind 0 pops back to the previous destination, and any
 * other kind navigates to one fixed destination.
 */
package app.creator.ui;

import android.view.View;

import app.coroutines.CoroutineLauncher;

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPostClickListener implements View.OnClickListener {

    /**
     * Only 0 is told apart; 1 and every other value take the same navigation.
     */
    public final int kind;
    public final VideoPostFragment fragment;

    public VideoPostClickListener(VideoPostFragment videoPostFragment, int kind) {
        this.kind = kind;
        this.fragment = videoPostFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        VideoPostFragment videoPostFragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultFlags = VideoPostFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(videoPostFragment, "this$0");
                // Pops the back stack of the fragment's NavController, leaving the post screen.
                CoroutineLauncher.findNavController(videoPostFragment).popBackStack();
                return;
            }
            case 1: {
                int defaultFlags = VideoPostFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(videoPostFragment, "this$0");
                // No arguments or navigation options are passed.
                CoroutineLauncher.findNavController(videoPostFragment).navigate(2131362815, null, null);
                return;
            }
            default: {
                int defaultFlags = VideoPostFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(videoPostFragment, "this$0");
                CoroutineLauncher.findNavController(videoPostFragment).navigate(2131362815, null, null);
                return;
            }
        }
    }
}
