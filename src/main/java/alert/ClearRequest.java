package alert;

/**
 * The kind of an alert (absent from the first commit): ProfileFragment.showAlert shows an alert of this kind and
 * onAlertAction gets it back when one of the alert's buttons is pressed. No kind is named by the first commit's code.
 */
public enum ClearRequest {
}
