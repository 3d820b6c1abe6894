package app.audio.selection;

import androidx.lifecycle.D0_2;

import Nh.P_2;

import app.audio.adapter.AudioStreamHost;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import app.coroutines.CoroutineLauncher;
import app.creator.jobs.DeleteDraftJobKt;
import app.ui.animation.ActionListener;

import base.PostFragmentBase;

import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.ellatro.core.data.videopost.model.DraftVideoData;
import com.ellatro.core.data.live.model.LiveStream;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Minimal form of the first commit's ScreenActionHandler (the full file is in pending/: its confirmation's mode 1
 * casts to the live broadcast screen, which doesn't compile yet). Here what the sound picker's rows read (the mode
 * and the screen: mode 0 an AudioTrimmerFragment2, any other an AudioSelectionFragment) and the post preview's
 * delete confirmation (mode 0's confirm, b there; the dialog's listener is ActionListener, AnimationCallback there)
 * and the live host screen's end-live confirmation (mode 1) and the live viewer's accepted-request confirmation
 * (any other mode, RequestStatusHandler's), with the first-commit lines; the first-commit file replaces this one when it compiles.
 */
public final class ScreenActionHandler implements AudioStreamHost, ActionListener {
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
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        if (this.mode == 1) {
            LiveBroadcastFragment liveBroadcastFragment = (LiveBroadcastFragment) this.fragment;
            int i = LiveBroadcastFragment.DEFAULT_STATE;
            liveBroadcastFragment.getLiveViewModel().p(false);
            return;
        }
        if (this.mode != 0) {
            LiveStreamsFragment liveStreamsFragment = (LiveStreamsFragment) this.fragment;
            // get(0) throws if streams is empty. Only the first stream is used.
            String userId = ((LiveStream) liveStreamsFragment.streams.get(0)).getUserId();
            String ownerId = ((LiveStream) liveStreamsFragment.streams.get(0)).getUserId();
            // A null id is passed on as an empty string.
            liveStreamsFragment.openOwnerProfile(userId, ownerId == null ? "" : ownerId);
            return;
        }
        PostPreviewFragment postPreviewFragment = (PostPreviewFragment) this.fragment;
        DraftVideoData draftVideoData2 = postPreviewFragment.draftVideoData;
        // With no draft nothing is deleted, but the popBackStack() call below still runs.
        if (draftVideoData2 != null) {
            CreateVideoViewModel createVideoViewModel = postPreviewFragment.getVideoViewModel();
            // The delete job is launched, not awaited, so the next line runs before it
            // finishes.
            CoroutineLauncher.launch(D0_2.f(createVideoViewModel), P_2.b, null, (Function2) (scope, continuation) -> DeleteDraftJobKt.deleteDraftJob(createVideoViewModel, draftVideoData2, (Continuation) continuation), 2);
        }
        CoroutineLauncher.findNavController(postPreviewFragment).popBackStack();
    }

    @Override
    public void onDismiss() {
    }
}
