// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// QueryProductDetailsParams.Builder.
package billingquery;

import java.util.List;

public final class ProductDetailsQueryBuilder {
    public List<?> productList;

    public ProductDetailsQueryBuilder(Object unused) {
    }
}
