package alert;

/**
 * The kind of an alert (absent from the first commit): ProfileFragment.showAlert shows an alert of this kind and
 * onAlertAction gets it back when one of the alert's buttons is pressed. LiveStreamsFragment (as BoardActionCallbackType)
 * names errorClose, the kind that closes the live viewer.
 */
public enum ClearRequest {
    errorClose,
    /** LoginStateHandler's kind for a failed sign-in. */
    unknownError
}
