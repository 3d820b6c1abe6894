/*
 * Dialog listener whose confirm action depends on mode and on the concrete fragment it was given;
 * open, cancel and dismiss do nothing. Mode 0 leaves a post preview, first launching deletion of
 * its draft if one exists. Mode 1 calls p(false) on a live broadcast's view model. Any other mode
 * opens the profile of the first live stream's user.
 */
package app.audio.selection;

import androidx.lifecycle.D0_2;

import Nh.P_2;

import app.audio.adapter.AudioStreamHost;
import app.coroutines.CoroutineLauncher;
import app.creator.jobs.DeleteDraftJobKt;
import app.ui.animation.ActionListener;
import base.PostFragmentBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.ellatro.core.data.live.model.LiveStream;
import com.ellatro.core.data.videopost.model.DraftVideoData;

public final class ScreenActionHandler implements AudioStreamHost, ActionListener {
    /**
     * Chooses both the branch in onConfirm and the fragment class it casts to, so the fragment
     * passed in must match the mode or confirm throws ClassCastException.
     */
    public final int mode;
    public final PostFragmentBase fragment;

    public ScreenActionHandler(PostFragmentBase postFragmentBase, int i) {
        this.mode = i;
        this.fragment = postFragmentBase;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onConfirm() {
        switch (this.mode) {
            case 0:
                PostPreviewFragment postPreviewFragment = (PostPreviewFragment) this.fragment;
                DraftVideoData draftVideoData2 = postPreviewFragment.draftVideoData;
                // With no draft nothing is deleted, but the popBackStack() call below still runs.
                if (draftVideoData2 != null) {
                    CreateVideoViewModel createVideoViewModel = postPreviewFragment.getVideoViewModel();
                    // The deletion job is launched rather than awaited, so the pop below does not
                    // wait for it.
                    CoroutineLauncher.launch(D0_2.f(createVideoViewModel), P_2.b, null, (Function2) (scope, continuation) -> DeleteDraftJobKt.deleteDraftJob(createVideoViewModel, draftVideoData2, (Continuation) continuation), 2);
                }
                CoroutineLauncher.findNavController(postPreviewFragment).popBackStack();
                return;
            case 1:
                LiveBroadcastFragment liveBroadcastFragment = (LiveBroadcastFragment) this.fragment;
                int i = LiveBroadcastFragment.DEFAULT_STATE;
                liveBroadcastFragment.getLiveViewModel().p(false);
                return;
            default:
                LiveStreamsFragment liveStreamsFragment = (LiveStreamsFragment) this.fragment;
                // streams must hold at least one entry or get(0) throws. Both arguments come from
                // the first stream's user id, and only the second turns null into an empty string.
                String userId = ((LiveStream) liveStreamsFragment.streams.get(0)).getUserId();
                String ownerId = ((LiveStream) liveStreamsFragment.streams.get(0)).getUserId();
                liveStreamsFragment.openOwnerProfile(userId, ownerId == null ? "" : ownerId);
                return;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
