package editor;

/**
 * Missing from the first commit, written from its caller (CoverClickHandler, which casts it to VideoCreationActivity
 * for the back press and the media permission): the activity that hosts the editor's screens.
 */
public interface EditorHost {
}
