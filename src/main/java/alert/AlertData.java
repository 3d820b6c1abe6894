package alert;

/**
 * What an alert shows (absent from the first commit), in the order its callers pass it: the title, the message, a
 * second button's text (empty where there is none), the button's text, whether it can be dismissed, and the alert's
 * kind. LoginStateHandler passes (otp_failed, the error text, "", ok_button_txt, …) and the live streams' result
 * handler (title, message, "", button, …) through LiveStreamsFragment.showAlert.
 */
public final class AlertData {
    public final String title;
    public final String message;
    public final String secondaryButtonText;
    public final String buttonText;
    public final boolean cancelable;
    public final ClearRequest alertType;

    public AlertData(String title, String message, String secondaryButtonText, String buttonText,
            boolean cancelable, ClearRequest alertType) {
        this.title = title;
        this.message = message;
        this.secondaryButtonText = secondaryButtonText;
        this.buttonText = buttonText;
        this.cancelable = cancelable;
        this.alertType = alertType;
    }
}
