package app.wallet.ui;

import com.app.ellatro.features.wallet.data.TransactionHistory;

/**
 * Selection handler that only casts its argument to TransactionHistory, passes it to eg.c_2.E as
 * "it", and returns Unit.
 */
public final class TransactionHistorySelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TransactionHistorySelectAction INSTANCE = new TransactionHistorySelectAction(1);

    @Override
    public final Object invoke(Object p0) {
        TransactionHistory payment = (TransactionHistory) p0;
        eg.c_2.E(payment, "it");
        return kotlin.Unit.INSTANCE;
    }

    public TransactionHistorySelectAction(int i) {
        super(i);
    }
}
