// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// PurchasesUpdatedListener.
package billing;

import billingresult.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.List;

public interface PurchasesUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list);
}
