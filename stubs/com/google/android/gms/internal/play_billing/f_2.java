// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the library's internal immutable list, copyOf (B), under the invented name the app calls.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;
import java.util.List;

public abstract class f_2 {
    public static List<?> B(Collection<?> items) {
        return List.copyOf(items);
    }
}
