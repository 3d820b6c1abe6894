package errors;

/** A failure callback (written from CallbackAdapter's onError). */
public interface ErrorHandler {
    void onError(Exception exception);
}
