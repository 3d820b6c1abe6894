// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the library's background call to the store's service: kind 0 asks for product details, kind 1 for the
// purchases of one product type. The answer goes to the listener on the client's callback handler.
package billing;

import com.android.billingclient.api.Purchase;
import java.util.List;
import java.util.concurrent.Callable;

public final class BillingQueryTask implements Callable<Void> {
    private final BillingClient client;
    private final Object params;
    private final Object listener;
    private final int kind;

    public BillingQueryTask(BillingClient client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind == 0) {
            java.util.ArrayList<ProductDetails> found = BillingService.productDetails((ProductDetailsQuery) params);
            client.callbackHandler().post(() -> ((ProductDetailsListener) listener).processProductDetails(BillingResults.ok, found));
        } else {
            List<Purchase> found = BillingService.purchases((String) params);
            client.callbackHandler().post(() -> ((PurchasesQueryListener) listener).onQueryPurchasesResponse(BillingResults.ok, found));
        }
        return null;
    }
}
