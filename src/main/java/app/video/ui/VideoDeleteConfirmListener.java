/*
 * Callbacks for the delete dialog shown by LocalVideoResultListener, each instance bound to one
 * fragment and one video. Confirming launches a VideoItemCollector coroutine for that video, using
 * the videos view model.
 */
package app.video.ui;

import androidx.lifecycle.D0_2;

import app.coroutines.CoroutineLauncher;
import app.ui.animation.ActionListener;
import app.video.callbacks.VideoItemCollector;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel;
import com.ellatro.core.data.video.model.VideoItem;

/**
 * Delete-confirmation callbacks. Only confirm acts, and cancel, dismiss and open leave the
 * video untouched.
 */
public final class VideoDeleteConfirmListener implements ActionListener {
    public final LocalVideoViewFragment fragment;
    public final VideoItem video;

    public VideoDeleteConfirmListener(LocalVideoViewFragment fragment, VideoItem video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override // app.ui.animation.ActionListener
    public final void onCancel() {
    }

    @Override // app.ui.animation.ActionListener
    public final void onConfirm() {
        // The view model is looked up when the user confirms, not when the listener is built.
        VideosViewModel videosViewModel = this.fragment.getVideosViewModel();
        VideoItem video = this.video;
        eg.c_2.E(video, "video");
        // The scope comes from D0_2.f applied to the view model and the context from
        // getLaunchContext, so the launched work holds no reference to the dialog.
        CoroutineLauncher.launch(D0_2.f(videosViewModel), videosViewModel.getLaunchContext(), null, new VideoItemCollector(videosViewModel, video, null), 2);
    }

    @Override // app.ui.animation.ActionListener
    public final void onDismiss() {
    }

    @Override // app.ui.animation.ActionListener
    public final void onOpen() {
    }
}
