package app.dialog;

/** A one-off event a screen shows (parent of app.camera2.ScreenEvent); its file is not in the tree. */
public interface UiEvent {
}
