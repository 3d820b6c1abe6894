package effects.repo;

/** Written from its callers (the editor's and the camera's error observers tell it apart by type): the device has no space left for an effect's files. */
public class NoSpaceLeftException extends Exception {
}
