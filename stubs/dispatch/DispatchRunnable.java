// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// what the library runs when a call to the store's service times out: the listener gets SERVICE_TIMEOUT and
// nothing (13 = a purchases query, 14 = a product details query).
package dispatch;

import billing.BillingClient;
import billing.BillingResults;
import billing.ProductDetailsListener;
import billing.PurchasesQueryListener;

public final class DispatchRunnable implements Runnable {
    private final BillingClient client;
    private final Object listener;
    private final int kind;

    public DispatchRunnable(BillingClient client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((ProductDetailsListener) listener).processProductDetails(BillingResults.serviceTimeout, new java.util.ArrayList<>());
        } else {
            ((PurchasesQueryListener) listener).onQueryPurchasesResponse(BillingResults.serviceTimeout, java.util.List.of());
        }
    }
}
