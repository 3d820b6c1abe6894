package app.ui5;

/** Written from its caller, ClickActionLambda kind 0: the options a popup is shown with (only its type is read). */
public final class AudioFrameProcessor {
}
