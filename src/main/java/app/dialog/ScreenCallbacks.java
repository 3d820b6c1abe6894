package app.dialog;

/** A screen's callbacks (parent of app.trimmer.EditorCallbacks); its file is not in the tree. */
public interface ScreenCallbacks {
}
