package effects.repo;

/** Written from its callers (the editor's and the camera's error observers tell it apart by type): a mask effect's files are not found. */
public class MaskNotFoundException extends Exception {
}
