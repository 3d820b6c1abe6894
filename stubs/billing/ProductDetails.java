// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// ProductDetails (what the store answers for a product id it lists).
package billing;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
