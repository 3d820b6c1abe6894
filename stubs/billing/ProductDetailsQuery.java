// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// QueryProductDetailsParams.
package billing;

import billingquery.ProductDetailsQueryBuilder;
import java.util.List;

public final class ProductDetailsQuery {
    public final List<?> productList;

    public ProductDetailsQuery(ProductDetailsQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
