package app.media;

/** A rating-like value: unset, or set with its flag. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class SpeechFrameProcessor implements Bundleable {
    public static final String KEY_MODE = "rated";
    public static final String KEY_FLAG = "flag";

    public final boolean rated;
    public final boolean flag;

    public SpeechFrameProcessor() {
        this.rated = false;
        this.flag = false;
    }

    public SpeechFrameProcessor(boolean flag) {
        this.rated = true;
        this.flag = flag;
    }
}
