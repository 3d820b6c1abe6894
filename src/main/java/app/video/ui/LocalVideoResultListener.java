/*
 * Handles fragment results for a LocalVideoViewFragment, in one of two modes chosen when the
 * listener is built. In the privacy mode it reads a VideoItem from the bundle, finds the entry in
 * the fragment's pendingVideos with the same id, and copies the new privacy level onto it. Any
 * other mode reads a deleted VideoItem and asks the fragment's dialogManager to show a dialog
 * whose actions go to VideoDeleteConfirmListener. In both modes, if the bundle value is missing or
 * is not a VideoItem, the method returns without doing anything.
 */
package app.video.ui;

import android.os.Bundle;

import app.effects7.MediaHelper;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import com.ellatro.core.data.video.model.VideoItem;

import java.io.Serializable;

public final class LocalVideoResultListener implements androidx.fragment.app.FragmentResultListener {
    // 0 handles a privacy update, any other value a deletion request
    public final int resultType;
    public final LocalVideoViewFragment fragment;

    public LocalVideoResultListener(LocalVideoViewFragment localVideoViewFragment, int resultType) {
        this.resultType = resultType;
        this.fragment = localVideoViewFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int resultType = this.resultType;
        LocalVideoViewFragment videoFragment = this.fragment;
        Object matchingVideo = null;
        switch (resultType) {
            case 0:
                eg.c_2.E(videoFragment, "this$0");
                eg.c_2.E(requestKey, "<anonymous parameter 0>");
                // A value under this key that is not a VideoItem is handled the same way as a
                // missing one: the instanceof check turns it into null.
                Serializable serializable = bundle.getSerializable("updated_video_privacy");
                VideoItem videoItem = serializable instanceof VideoItem ? (VideoItem) serializable : null;
                if (videoItem != null) {
                    // This is a linear search by id that stops at the first match, so if two
                    // pending entries share an id, only the first is updated. Each element is cast
                    // to VideoItem, so an element of another type throws ClassCastException.
                    for (Object element : videoFragment.pendingVideos) {
                        if (eg.c_2.v(((VideoItem) element).getId(), videoItem.getId())) {
                            matchingVideo = element;
                            break;
                        }
                    }
                    VideoItem videoItem3 = (VideoItem) matchingVideo;
                    if (videoItem3 != null) {
                        // Only the privacy level is copied; every other property of the matched
                        // pending entry keeps its old value.
                        videoItem3.setPrivacyLevel(videoItem.getPrivacyLevel());
                        return;
                    }
                    return;
                }
                return;
            default:
                eg.c_2.E(videoFragment, "this$0");
                eg.c_2.E(requestKey, "<anonymous parameter 0>");
                Serializable serializable2 = bundle.getSerializable("deleted_video");
                VideoItem videoItem2 = serializable2 instanceof VideoItem ? (VideoItem) serializable2 : null;
                if (videoItem2 != null) {
                    MediaHelper dialogManager = videoFragment.dialogManager;
                    // dialogManager is set by injectOnce when the fragment attaches. If it is
                    // still null here, the else branch ends in a throw instead of quietly skipping
                    // the dialog.
                    if (dialogManager != null) {
                        // The bundle's video is handed to VideoDeleteConfirmListener, so the
                        // deletion coroutine starts in its onConfirm and not here.
                        dialogManager.showDialog(videoFragment.requireContext(), videoFragment.getString(2132017451), videoFragment.getString(2132017454), videoFragment.getString(2132017327), videoFragment.getString(2132017451), new VideoDeleteConfirmListener(videoFragment, videoItem2));
                        return;
                    } else {
                        eg.c_2.a1("dialogManager");
                        throw null;
                    }
                }
                return;
        }
    }
}
