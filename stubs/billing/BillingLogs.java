// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the library's usage logger. Nothing is sent anywhere: an entry is only written to the log.
// (The first commit's billing/BillingLogs.java, the library's own logger built on its protobuf classes, stays in pending/.)
package billing;

import android.util.Log;
import billingresult.BillingResult;

public final class BillingLogs {
    private BillingLogs() {
    }

    public static String failure(int reason, int type, BillingResult result) {
        return "failure reason=" + reason + " type=" + type + " code=" + result.getResponseCode();
    }

    public static String success(int type) {
        return "success type=" + type;
    }

    public static String event(int type) {
        return "event type=" + type;
    }

    static void write(String entry) {
        if (entry != null) Log.v("BillingLogger", entry);
    }
}
