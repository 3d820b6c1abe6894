// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// QueryProductDetailsParams.Product (one product id and its type).
package billing;

public final class QueryProduct {
    public final String productId;
    public final String productType;

    public QueryProduct(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }

    public String getProductType() {
        return productType;
    }
}
