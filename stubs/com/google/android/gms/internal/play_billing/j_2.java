// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the library's internal empty immutable list (T), under the invented name the app reads.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class j_2 {
    public static final List<Object> T = List.of();
}
