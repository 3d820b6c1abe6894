// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// BillingClientStateListener.
package billing;

import billingresult.BillingResult;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
