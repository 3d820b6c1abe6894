/*
 * Offers a shared one-argument Kotlin function, INSTANCE, that accepts a TransactionHistory, hands
 * it to eg.c_2.E with the label "it", and returns kotlin.Unit.
 */
package app.wallet.ui;

import com.app.ellatro.features.wallet.data.TransactionHistory;

public final class TransactionHistoryClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TransactionHistoryClickAction INSTANCE = new TransactionHistoryClickAction(1);

    @Override
    public final Object invoke(Object p0) {
        // Any argument that is not a TransactionHistory throws ClassCastException here, before
        // eg.c_2.E runs.
        TransactionHistory discount = (TransactionHistory) p0;
        eg.c_2.E(discount, "it");
        return kotlin.Unit.INSTANCE;
    }

    public TransactionHistoryClickAction(int i) {
        super(i);
    }
}
