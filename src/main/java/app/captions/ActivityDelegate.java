package app.captions;

/**
 * Holds the captions sheet it was created with.
 */
public final class ActivityDelegate implements kotlin.jvm.functions.Function1<captions.MediaSource, kotlin.Unit> {

    public final CaptionsBottomSheet target;

    public ActivityDelegate(CaptionsBottomSheet target) {
        this.target = target;
    }

    /**
     * A tap on the sheet's style bar (written from CaptionsStyleActionView, which hands it the tapped control): the
     * bar's click handler of that kind: BACK the typeface row, SETTINGS the colour row, UNKNOWN the alignment,
     * CAMERA the fill.
     */
    @Override
    public kotlin.Unit invoke(captions.MediaSource source) {
        com.fenriro.android.sdk.ve.timeline.captions.CaptionsStyleActionView view = this.target.binding.styleActionView;
        new CaptionStyleClickHandler(view, source.ordinal()).invoke(view);
        return kotlin.Unit.INSTANCE;
    }
}
