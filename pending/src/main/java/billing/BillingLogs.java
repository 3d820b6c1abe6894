/*
 * Builds logging payloads for billing results. failure puts the code and message of a K2.d_2
 * result, plus a reason, into a T0_2 status and wraps that in an N0_2 with a type. success builds
 * a Q0_2 that carries only a type. If building throws, both log the exception and return null.
 */
package billing;

import com.google.android.gms.internal.play_billing.M_2;
import com.google.android.gms.internal.play_billing.N0_2;
import com.google.android.gms.internal.play_billing.Q0_2;
import com.google.android.gms.internal.play_billing.T0_2;

public abstract class BillingLogs {
    /**
     * It is assigned in the static block rather than inline, so it is not a compile-time constant,
     * and reading it from another class runs this initializer.
     */
    public static final int initToken;

    static {
        initToken = 0;
        // Reading VERSION forces BillingConstants to initialize.
        int version = BillingConstants.VERSION;
    }

    public static N0_2 failure(int reason, int type, K2.d_2 result) {
        try {
            // Each setter on a builder's y is preceded by d(). The status is finished with b()
            // before it is placed in the failure.
            M_2 failureBuilder = N0_2.q();
            M_2 statusBuilder = T0_2.r();
            int code = result.b;
            statusBuilder.d();
            T0_2.n((T0_2) statusBuilder.y, code);
            String message = result.c;
            statusBuilder.d();
            T0_2.o((T0_2) statusBuilder.y, message);
            statusBuilder.d();
            T0_2.q((T0_2) statusBuilder.y, reason);
            failureBuilder.d();
            N0_2.o((N0_2) failureBuilder.y, (T0_2) statusBuilder.b());
            failureBuilder.d();
            N0_2.p((N0_2) failureBuilder.y, type);
            return (N0_2) failureBuilder.b();
        } catch (Exception e) {
            com.google.android.gms.internal.play_billing.s_2.f("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    public static Q0_2 success(int type) {
        try {
            M_2 successBuilder = Q0_2.o();
            successBuilder.d();
            Q0_2.n((Q0_2) successBuilder.y, type);
            return (Q0_2) successBuilder.b();
        } catch (Exception e) {
            com.google.android.gms.internal.play_billing.s_2.f("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
