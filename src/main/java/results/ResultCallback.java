package results;

/** A cancellation callback (written from CallbackAdapter's onCancel). */
public interface ResultCallback {
    void onCancel();
}
