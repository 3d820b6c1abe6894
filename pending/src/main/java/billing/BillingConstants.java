/*
 * Holds VERSION and, as part of initializing the interface, runs registerBroadcastActions. That
 * method passes three billing broadcast action strings, each with its V0_2 counterpart, to
 * Wc.a_2.R0 and then to o_2.a.
 */
package billing;

import com.google.android.gms.internal.play_billing.V0_2;

public interface BillingConstants {

    static int versionValue() {
        return 0;
    }

    /**
     * versionValue() is a method call, so VERSION is not a compile-time constant. Reading it from
     * another class is not inlined; it initializes the interface, which also runs
     * registerBroadcastActions for broadcastActionsRegistered.
     */
    int VERSION = versionValue();

    // Pairs each broadcast action with its V0_2 source.
    static boolean registerBroadcastActions() {
        Wc.a_2.R0("com.android.vending.billing.PURCHASES_UPDATED", V0_2.PURCHASES_UPDATED_ACTION);
        Wc.a_2.R0("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", V0_2.LOCAL_PURCHASES_UPDATED_ACTION);
        Wc.a_2.R0("com.android.vending.billing.ALTERNATIVE_BILLING", V0_2.ALTERNATIVE_BILLING_ACTION);
        com.google.android.gms.internal.play_billing.o_2.a(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", V0_2.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", V0_2.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", V0_2.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }

    boolean broadcastActionsRegistered = registerBroadcastActions();

}
