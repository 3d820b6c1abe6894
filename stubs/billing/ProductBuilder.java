// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// QueryProductDetailsParams.Product.Builder.
package billing;

public final class ProductBuilder {
    public String productId;
    public String productType;
}
