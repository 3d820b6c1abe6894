package app.compose.content;

/**
 * Minimal form of the first commit's ScreenLambda (the full file is in pending/: its kinds render Compose screens and
 * answer fragment results of other parts that don't compile yet). The search result pages hand kinds 6 and 7 to
 * their lists as the click on a video or a row; those open the video or the profile through
 * app.navigation.FragmentNavigation with an app.video.VideoSource value, which exist nowhere (the video viewer,
 * LocalVideoViewFragment, is pending too), so every kind throws here. The first-commit file replaces this one when it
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
        throw new IllegalStateException("ScreenLambda kind " + this.kind + " is in the pending first-commit file");
    }
}
