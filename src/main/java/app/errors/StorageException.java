package app.errors;

/** Written from its caller (RecordingLimitAction): too little free space to start a recording. */
public class StorageException extends Exception {
}
