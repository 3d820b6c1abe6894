/*
 * Holds one immutable snapshot of the coin refund history screen: the refund data, an error text
 * and a loading flag. Equality, hashing and text output all read the same three fields. Changes
 * are made by building a new instance through copy$default, never by mutating one.
 */
package app.presentation.events;

import A.V_2;

import com.app.ellatro.features.wallet.data.CoinsHistoryRefund;
import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class CoinHistoryRefundUiState {
    public final CoinsHistoryRefund coinsHistoryRefund;
    public final String error;
    public final boolean isLoading;

    /**
     * The refund data and the error text must be non-null, or checkNotNullParameter throws before
     * any field is set. An empty error string is accepted.
     */
    public CoinHistoryRefundUiState(CoinsHistoryRefund coinsHistoryRefund2, String str, boolean z) {
        Intrinsics.checkNotNullParameter(coinsHistoryRefund2, "coinsHistoryRefund");
        Intrinsics.checkNotNullParameter(str, "error");
        this.coinsHistoryRefund = coinsHistoryRefund2;
        this.error = str;
        this.isLoading = z;
    }

    /**
     * The mask selects which fields come from the old state. Bit 1 keeps the old refund data
     * instead of the argument. Error is always copied. Bit 4 keeps isLoading, and without it the
     * copy gets false. Example: mask 1 keeps the refund but resets isLoading to false, while mask
     * 5 returns an equal copy.
     */
    public static CoinHistoryRefundUiState copy$default(CoinHistoryRefundUiState coinHistoryRefundUiState, CoinsHistoryRefund coinsHistoryRefund2, int i) {
        if ((i & 1) != 0) {
            coinsHistoryRefund2 = coinHistoryRefundUiState.coinsHistoryRefund;
        }
        String str = coinHistoryRefundUiState.error;
        boolean z = (i & 4) != 0 ? coinHistoryRefundUiState.isLoading : false;
        coinHistoryRefundUiState.getClass();
        Intrinsics.checkNotNullParameter(coinsHistoryRefund2, "coinsHistoryRefund");
        Intrinsics.checkNotNullParameter(str, "error");
        return new CoinHistoryRefundUiState(coinsHistoryRefund2, str, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinHistoryRefundUiState)) {
            return false;
        }
        CoinHistoryRefundUiState coinHistoryRefundUiState = (CoinHistoryRefundUiState) obj;
        if (!Intrinsics.areEqual(this.coinsHistoryRefund, coinHistoryRefundUiState.coinsHistoryRefund)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, coinHistoryRefundUiState.error)) {
            return false;
        }
        return this.isLoading == coinHistoryRefundUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Reads the same three fields equals compares: the refund hash times 31 and the error go
        // to V_2.b with 31, and the isLoading hash is added to that result.
        return Boolean.hashCode(this.isLoading) + V_2.b(this.error, this.coinsHistoryRefund.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return s4_2.o(new StringBuilder("CoinHistoryRefundUIState(coinsHistoryRefund=").append(this.coinsHistoryRefund).append(", error=").append(this.error).append(", isLoading="), this.isLoading, ")");
    }
}
