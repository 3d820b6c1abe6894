/*
 * Immutable state for a refund list view with a loading flag, an error text and the list of
 * refunds. The mask constructor gives the loading starting state and copy gives a state with
 * loading cleared; equals, hashCode and toString cover all three fields.
 */
package app.ui.state;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

public final class TransactionRefundUiState {
    public final boolean isLoading;
    public final String isError;
    public final List transactionRefundList;

    public TransactionRefundUiState(String isError, List transactionRefundList, boolean isLoading) {
        Intrinsics.checkNotNullParameter(isError, "isError");
        Intrinsics.checkNotNullParameter(transactionRefundList, "transactionRefundList");
        this.isLoading = isLoading;
        this.isError = isError;
        this.transactionRefundList = transactionRefundList;
    }


    public TransactionRefundUiState(List list, int mask) {
        // Starts loading with an empty error; bit 4 of mask swaps the passed list for the shared
        // empty list.
        this("", (mask & 4) != 0 ? EmptyList.INSTANCE : list, true);
    }

    public static TransactionRefundUiState copy(TransactionRefundUiState transactionRefundUiState, List list, int mask) {
        String error = transactionRefundUiState.isError;
        // Bit 4 keeps the original's list, so mask 4 yields the same list and error with loading
        // cleared.
        if ((mask & 4) != 0) {
            list = transactionRefundUiState.transactionRefundList;
        }
        transactionRefundUiState.getClass();
        Intrinsics.checkNotNullParameter(error, "isError");
        Intrinsics.checkNotNullParameter(list, "transactionRefundList");
        // isLoading is always false in the copy, whatever the original held, and the error is
        // always carried over.
        return new TransactionRefundUiState(error, list, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionRefundUiState)) {
            return false;
        }
        TransactionRefundUiState transactionRefundUiState = (TransactionRefundUiState) obj;
        return this.isLoading == transactionRefundUiState.isLoading && Intrinsics.areEqual(this.isError, transactionRefundUiState.isError) && Intrinsics.areEqual(this.transactionRefundList, transactionRefundUiState.transactionRefundList);
    }

    public final int hashCode() {
        // Adds the list's hash to the combined isLoading and isError hash, so equal states hash
        // alike.
        return this.transactionRefundList.hashCode() + HashCodes.addString(this.isError, Boolean.hashCode(this.isLoading) * 31, 31);
    }

    public final String toString() {
        return "TransactionRefundUiState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", transactionRefundList=" + this.transactionRefundList + ")";
    }
}
