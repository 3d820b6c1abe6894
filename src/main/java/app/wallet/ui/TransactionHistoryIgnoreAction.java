/*
 * Gives a shared one-argument function, INSTANCE, that casts its argument to TransactionHistory,
 * passes it to eg.c_2.E labelled "it", and then returns kotlin.Unit.
 */
package app.wallet.ui;

import com.app.ellatro.features.wallet.data.TransactionHistory;

public final class TransactionHistoryIgnoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TransactionHistoryIgnoreAction INSTANCE = new TransactionHistoryIgnoreAction(1);

    @Override
    public final Object invoke(Object p0) {
        // A non-TransactionHistory argument fails this cast with ClassCastException; a null passes
        // the cast.
        TransactionHistory note = (TransactionHistory) p0;
        eg.c_2.E(note, "it");
        return kotlin.Unit.INSTANCE;
    }

    public TransactionHistoryIgnoreAction(int i) {
        super(i);
    }
}
