package app.captions;

/**
 * Holds the captions sheet it was created with.
 */
public final class ActivityDelegate implements MediaSource {

    public final CaptionsBottomSheet target;

    public ActivityDelegate(CaptionsBottomSheet target) {
        this.target = target;
    }
}
