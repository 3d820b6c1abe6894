// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// PendingPurchasesParams (enable one-time products, enable prepaid plans).
package billingparams;

public final class ClearRequest {
    public final boolean oneTimeProducts;
    public final boolean prepaidPlans;

    public ClearRequest(boolean oneTimeProducts, boolean prepaidPlans) {
        this.oneTimeProducts = oneTimeProducts;
        this.prepaidPlans = prepaidPlans;
    }
}
