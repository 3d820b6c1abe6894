package app.audio.adapter;

/**
 * The screen that an AudioStreamAdapter's rows act on (absent from the first commit): the adapter keeps it and its
 * click listeners cast it back to app.audio.selection.ScreenActionHandler, which implements it.
 */
public interface AudioStreamHost {
}
