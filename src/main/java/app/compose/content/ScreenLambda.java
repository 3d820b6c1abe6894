package app.compose.content;

/**
 * Minimal form of the first commit's ScreenLambda (the full file is in pending/: its kinds render Compose screens and
 * answer fragment results of other parts that don't compile yet). The search result pages hand kinds 6 and 7 to
 * their lists as the click on a video or a row; those open the video or the profile through
 * app.navigation.FragmentNavigation with an app.video.VideoSource value, which exist nowhere (the video viewer,
 * LocalVideoViewFragment, takes other arguments), so they throw here. Kind 13, LocalVideoViewFragment's renderer (a page's
 * player view and its position), is here with its first-commit lines. The first-commit file replaces this one when it
 * compiles.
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
        throw new IllegalStateException("ScreenLambda kind " + this.kind + " is in the pending first-commit file");
    }
}
