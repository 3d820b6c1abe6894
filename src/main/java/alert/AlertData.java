package alert;

/**
 * What an alert shows (absent from the first commit; ProfileFragment.showAlert builds it): up to three button texts,
 * the message, whether the additional content shows, and the alert's kind.
 */
public final class AlertData {
    public final String primaryCtaText;
    public final String secondaryCtaText;
    public final String message;
    public final String tertiaryCtaText;
    public final boolean showAdditionalContent;
    public final ClearRequest alertType;

    public AlertData(String primaryCtaText, String secondaryCtaText, String message, String tertiaryCtaText,
            boolean showAdditionalContent, ClearRequest alertType) {
        this.primaryCtaText = primaryCtaText;
        this.secondaryCtaText = secondaryCtaText;
        this.message = message;
        this.tertiaryCtaText = tertiaryCtaText;
        this.showAdditionalContent = showAdditionalContent;
        this.alertType = alertType;
    }
}
