package effects.repo;

/** Written from its callers (the editor's and the camera's error observers tell it apart by type): the effects server does not answer. */
public class ServerUnavailableException extends Exception {
}
