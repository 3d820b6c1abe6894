package app.compose.content;

/**
 * Minimal form of the first commit's ScreenLambda (the full file is in pending/: its kinds render Compose screens and
 * answer fragment results of other parts that don't compile yet). Here, with their first-commit lines, kinds 6 and 7,
 * the search result pages' click on a video or a row (app.navigation.FragmentNavigation is
 * app.profile.ui.CloseableUtils: openVideo is launchVideo, openProfile openUserProfile; app.video.VideoSource is
 * video.VideoStatus), kind 13, LocalVideoViewFragment's renderer (a page's player view and its position), and kind 16, a gallery cell's
 * long press handed to its adapter's onSelectionChanged; the
 * others throw. The first-commit file replaces this one when it compiles.
 */
public final class ScreenLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public ScreenLambda(Object obj, int kind) {
        super(2);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final kotlin.Unit invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (this.kind == 6) {
            com.ellatro.core.data.video.model.VideoItem videoItem = (com.ellatro.core.data.video.model.VideoItem) obj;
            int index = ((Number) obj2).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoItem, "video");
            app.fragments.UserSearchFragment userSearchFragment = (app.fragments.UserSearchFragment) this.target;
            String id = videoItem.getId();
            String userId = videoItem.getUserId();
            // A video without a user id is opened with an empty string rather than null.
            // The list position and the search source go along with it.
            app.profile.ui.CloseableUtils.launchVideo(userSearchFragment, id, userId == null ? "" : userId, index, video.VideoStatus.SEARCH.getValue());
            return unit;
        }
        if (this.kind == 7) {
            int index = ((Number) obj2).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "item");
            app.fragments.TopResultsFragment topResultsFragment = (app.fragments.TopResultsFragment) this.target;
            // Items that are neither a user nor a video are ignored.
            if (obj instanceof com.ellatro.core.data.auth.model.UserData) {
                app.profile.ui.CloseableUtils.openUserProfile(topResultsFragment, ((com.ellatro.core.data.auth.model.UserData) obj).getId());
            } else if (obj instanceof com.ellatro.core.data.video.model.VideoItem) {
                com.ellatro.core.data.video.model.VideoItem videoItem = (com.ellatro.core.data.video.model.VideoItem) obj;
                app.profile.ui.CloseableUtils.launchVideo(topResultsFragment, videoItem.getId(), videoItem.getUserId(), index, video.VideoStatus.SEARCH.getValue());
            }
            return unit;
        }
        if (this.kind == 13) {
            androidx.media3.ui.PlayerView playerView = (androidx.media3.ui.PlayerView) obj;
            int index = ((Number) obj2).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerView, "playerView");
            int nextIndex = index + 1;
            com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment localVideoViewFragment = (com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment) this.target;
            // A next video is passed to startPlayback only if one exists. For example,
            // with three pending videos, index 2 gives nextIndex 3 and null.
            com.ellatro.core.data.video.model.VideoItem videoItem2 = nextIndex < localVideoViewFragment.pendingVideos.size() ? (com.ellatro.core.data.video.model.VideoItem) localVideoViewFragment.pendingVideos.get(nextIndex) : null;
            com.app.ellatro.base.BasePlaybackViewModel videosViewModel = localVideoViewFragment.getVideosViewModel();
            // index itself must lie inside pendingVideos, otherwise get throws
            // IndexOutOfBoundsException.
            Object current = localVideoViewFragment.pendingVideos.get(index);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "get(...)");
            playerView.setPlayer(videosViewModel.startPlayback((com.ellatro.core.data.video.model.VideoItem) current, videoItem2));
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 16) {
            android.view.View view = (android.view.View) obj;
            app.gallery.resource.GalleryResource galleryResource = (app.gallery.resource.GalleryResource) obj2;
            eg.c_2.E(view, "rect");
            eg.c_2.E(galleryResource, "resource");
            ((app.gallery.GalleryAdapter) this.target).onSelectionChanged.invoke(view, galleryResource);
            return unit;
        }
        throw new IllegalStateException("ScreenLambda kind " + this.kind + " is in the pending first-commit file");
    }
}
