// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the library's internal logger, under the invented name the app calls.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class s_2 {
    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
