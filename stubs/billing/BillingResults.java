// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the client's fixed results for calls it refuses (codes as the library's BillingResponseCode).
package billing;

import billingresult.BillingResult;

public final class BillingResults {
    public static final BillingResult ok = new BillingResult(0, "");
    public static final BillingResult serviceTimeout = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult serviceDisconnected = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult productDetailsNotSupported = new BillingResult(-2, "Querying product details is not supported.");
    public static final BillingResult invalidProductType = new BillingResult(5, "Invalid product type.");
    public static final BillingResult clientClosed = new BillingResult(-1, "Billing client is closed.");
    public static final BillingResult alreadyConnecting = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult connecting = new BillingResult(-1, "Service connection is connecting.");

    private BillingResults() {
    }
}
