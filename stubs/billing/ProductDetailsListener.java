// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// ProductDetailsResponseListener.
package billing;

import billingresult.BillingResult;
import java.util.ArrayList;

public interface ProductDetailsListener {
    void processProductDetails(BillingResult billingResult, ArrayList<?> list);
}
