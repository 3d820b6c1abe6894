package app.model;

/** Written from its caller (the camera's error observer, CameraStateObserver, tells it apart by type): too little free storage. */
public class InsufficientStorageException extends Exception {
}
