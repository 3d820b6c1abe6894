// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the result of a billing call (its response code, 0 = OK, and debug message), under the name the app imports.
package billingresult;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
