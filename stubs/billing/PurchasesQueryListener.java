// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// PurchasesResponseListener.
package billing;

import billingresult.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.List;

public interface PurchasesQueryListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList);
}
