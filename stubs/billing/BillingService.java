// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the Play Store's in-app billing service on the device. It lists no product and holds no purchase: every
// query answers OK with nothing in it, so nothing is ever paid. Only a test's own call may put a product or a
// purchase in it (as a tester would set one up in the store); a new client session sees what is there then.
package billing;

import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingService {
    private static final List<ProductDetails> products = new CopyOnWriteArrayList<>();
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    private BillingService() {
    }

    /** A test's own call: the store lists this product. */
    public static void listProduct(String productId, String productType) {
        products.add(new ProductDetails(productId, productType));
    }

    /** A test's own call: the store holds this purchase for the signed-in account. */
    public static void recordPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** A test's own call: back to an empty store. */
    public static void clear() {
        products.clear();
        purchases.clear();
    }

    static ArrayList<ProductDetails> productDetails(ProductDetailsQuery query) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (Object o : query.productList) {
            QueryProduct wanted = (QueryProduct) o;
            for (ProductDetails p : products) {
                if (p.getProductId().equals(wanted.productId) && p.getProductType().equals(wanted.productType)) found.add(p);
            }
        }
        return found;
    }

    static List<Purchase> purchases(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase p : purchases) {
            if (productType.equals(p.c.optString("productType", "inapp"))) found.add(p);
        }
        return found;
    }
}
