/*
 * Click handler for the post-preview screen with three behaviours chosen by action. Action 0 opens
 * the duration destination with the recorder duration, action 1 clears the chosen sound, and any
 * other value starts merging the video with microphone audio. The merge runs in the view model,
 * which gets a PostPreviewActionHandler with action 5 as its completion callback. That handler
 * ends the loading state switched on here and moves on to the post screen.
 */
package app.creator.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.coroutines.CoroutineLauncher;
import androidx.navigation.NavController;
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.jvm.internal.Intrinsics;

public final class PostPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final PostPreviewFragment fragment;

    public PostPreviewClickListener(PostPreviewFragment postPreviewFragment, int i) {
        this.action = i;
        this.fragment = postPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = this.action;
        PostPreviewFragment this$0 = this.fragment;
        switch (i2) {
            case 0:
                int i3 = PostPreviewFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavController findNavController = CoroutineLauncher.findNavController(this$0);
                long j = this$0.getArgs().getRecorderDuration();
                Bundle bundle = new Bundle();
                bundle.putLong("videoDuration", j);
                findNavController.navigate(2131362783, bundle, null);
                return;
            case 1:
                int i4 = PostPreviewFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Posting a fresh AudioStream lets observers of audioStream react.
                // PostPreviewActionHandler's default branch hides the selected-sound card when the
                // URL it receives is empty.
                this$0.getVideoViewModel().audioStream.setValue(new AudioStream());
                return;
            default:
                int i5 = PostPreviewFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity activity = this$0.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    // Turns on the activity's loading state before the merge; if the host is not a
                    // MainActivity, no loading state is shown.
                    mainActivity.setLoading(true);
                }
                CreateVideoViewModel createVideoViewModel = this$0.getVideoViewModel();
                String str = this$0.videoPath;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPath");
                    throw null;
                }
                // playbackPosition holds the video duration that VideoPreparedListener stored on
                // the last prepare, not the current play position.
                long j2 = this$0.playbackPosition;
                MediaPlayer mediaPlayer = this$0.getMediaPlayerManager().mediaPlayer;
                // Falls back to 0 for the audio duration when the manager holds no player, instead
                // of failing.
                if (mediaPlayer != null) {
                    i = mediaPlayer.getDuration();
                } else {
                    i = 0;
                }
                createVideoViewModel.mergeWithMicAudio(str, j2, i, new PostPreviewActionHandler(this$0, 5));
                return;
        }
    }
}
