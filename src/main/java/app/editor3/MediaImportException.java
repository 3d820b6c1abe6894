package app.editor3;

/**
 * Nowhere in the first commit; written from its caller (StateObserver: an import that failed with it shows its own
 * message, any other cause the general one): a picked medium that could not be imported.
 */
public class MediaImportException extends Exception {
    public MediaImportException() {
    }

    public MediaImportException(String message) {
        super(message);
    }
}
