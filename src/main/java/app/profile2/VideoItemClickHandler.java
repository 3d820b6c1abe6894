/*
 * Handles a click on a cell of the profile videos grid, receiving the clicked item and its
 * position. A DraftVideoData goes to a NavigationLambda built with the fragment's nav controller
 * and variant 2. Anything else is treated as a VideoItem and opened through openVideo, with the
 * fragment's user id and a status that mapTabToStatus derives from its current tab.
 */
package app.profile2;

import app.profile.ui.CloseableUtils;

import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment;
import com.ellatro.core.data.video.model.VideoItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VideoItemClickHandler extends Lambda implements Function2 {
    public final int variant;
    public final ProfileVideosFragment this$0;

    public VideoItemClickHandler(ProfileVideosFragment profileVideosFragment, int i) {
        super(2);
        this.variant = i;
        this.this$0 = profileVideosFragment;
    }

    /**
     * Both variants run identical code, so variant has no effect here; tabType is read at click
     * time, not when the handler was created.
     */
    public final void openVideo(int i, VideoItem videoItem) {
        int i2 = this.variant;
        ProfileVideosFragment profileVideosFragment = this.this$0;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(videoItem, "video");
                CloseableUtils.launchVideo(profileVideosFragment, videoItem.getId(), profileVideosFragment.userId, i, profileVideosFragment.mapTabToStatus(profileVideosFragment.tabType));
                break;
            default:
                Intrinsics.checkNotNullParameter(videoItem, "video");
                CloseableUtils.launchVideo(profileVideosFragment, videoItem.getId(), profileVideosFragment.userId, i, profileVideosFragment.mapTabToStatus(profileVideosFragment.tabType));
                break;
        }
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // A kept draft (the drafts tab's cell) opens in the post preview, as the compose profile's draft cell does.
        if (obj instanceof com.ellatro.core.data.videopost.model.DraftVideoData) {
            new app.navigation2.NavigationLambda(androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0), 2).invoke(obj);
            return unit;
        }
        // The casts throw ClassCastException if obj is not a VideoItem or obj2 is not a Number;
        // the draft branch above never reads obj2.
        switch (this.variant) {
            case 0:
                openVideo(((Number) obj2).intValue(), (VideoItem) obj);
                break;
            default:
                openVideo(((Number) obj2).intValue(), (VideoItem) obj);
                break;
        }
        return unit;
    }
}
