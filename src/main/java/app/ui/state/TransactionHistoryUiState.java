/*
 * Immutable state for a transaction history view: a loading flag, an error text, the list of
 * entries, in and out totals, a currency symbol and a month and year range. The mask constructor
 * builds the starting state with fixed defaults, and the static copy rebuilds an instance with up
 * to four fields replaced. equals, hashCode and toString all walk the nine fields in declaration
 * order.
 */
package app.ui.state;

import com.google.android.gms.internal.recaptcha.StringBuilders;

import java.util.List;

import kotlin.collections.EmptyList;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

public final class TransactionHistoryUiState {
    public final boolean isLoading;
    public final String isError;
    public final List transactionHistoryList;
    public final String totalIn;
    public final String totalOut;
    public final String currency;
    public final String startMonth;
    public final String startYear;
    public final String endYear;


    public TransactionHistoryUiState(boolean isLoading, String isError, List transactionHistoryList, String totalIn, String totalOut, String currency, String startMonth, String startYear, String endYear) {
        // Rejects a null for any of the eight reference fields before any field is assigned, so a
        // failed check leaves no partly built object.
        Intrinsics.checkNotNullParameter(isError, "isError");
        Intrinsics.checkNotNullParameter(transactionHistoryList, "transactionHistoryList");
        Intrinsics.checkNotNullParameter(totalIn, "totalIn");
        Intrinsics.checkNotNullParameter(totalOut, "totalOut");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(startMonth, "startMonth");
        Intrinsics.checkNotNullParameter(startYear, "startYear");
        Intrinsics.checkNotNullParameter(endYear, "endYear");
        this.isLoading = isLoading;
        this.isError = isError;
        this.transactionHistoryList = transactionHistoryList;
        this.totalIn = totalIn;
        this.totalOut = totalOut;
        this.currency = currency;
        this.startMonth = startMonth;
        this.startYear = startYear;
        this.endYear = endYear;
    }


    public TransactionHistoryUiState(List list, int mask) {
        // Starts in the loading state with an empty error, totals of "0.0", a "$" currency and a
        // June 2021 to 2024 range; with bit 4 of mask set the passed list is ignored and the
        // shared empty list is used, so mask 0 with a null list fails the null check.
        this(true, "", (mask & 4) != 0 ? EmptyList.INSTANCE : list, "0.0", "0.0", "$", "June", "2021", "2024");
    }

    public static TransactionHistoryUiState copy(TransactionHistoryUiState transactionHistoryUiState, boolean loading, List list, String in, String out, int mask) {
        // Each set mask bit keeps the original's value instead of the argument: 1 for isLoading, 4
        // for the list, 8 for totalIn and 16 for totalOut. For example mask 9 keeps isLoading and
        // totalIn and takes the list and out from the arguments.
        boolean newLoading = (mask & 1) != 0 ? transactionHistoryUiState.isLoading : loading;
        // The error, currency, month and years are always carried over unchanged; copy offers no
        // way to replace them.
        String newError = transactionHistoryUiState.isError;
        List newList = (mask & 4) != 0 ? transactionHistoryUiState.transactionHistoryList : list;
        String newTotalIn = (mask & 8) != 0 ? transactionHistoryUiState.totalIn : in;
        String newTotalOut = (mask & 16) != 0 ? transactionHistoryUiState.totalOut : out;
        String newCurrency = transactionHistoryUiState.currency;
        String newStartMonth = transactionHistoryUiState.startMonth;
        String newStartYear = transactionHistoryUiState.startYear;
        String newEndYear = transactionHistoryUiState.endYear;
        transactionHistoryUiState.getClass();
        // These checks fire when an argument whose mask bit is clear is null, such as a null list
        // with mask 0.
        Intrinsics.checkNotNullParameter(newError, "isError");
        Intrinsics.checkNotNullParameter(newList, "transactionHistoryList");
        Intrinsics.checkNotNullParameter(newTotalIn, "totalIn");
        Intrinsics.checkNotNullParameter(newTotalOut, "totalOut");
        Intrinsics.checkNotNullParameter(newCurrency, "currency");
        Intrinsics.checkNotNullParameter(newStartMonth, "startMonth");
        Intrinsics.checkNotNullParameter(newStartYear, "startYear");
        Intrinsics.checkNotNullParameter(newEndYear, "endYear");
        return new TransactionHistoryUiState(newLoading, newError, newList, newTotalIn, newTotalOut, newCurrency, newStartMonth, newStartYear, newEndYear);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionHistoryUiState)) {
            return false;
        }
        TransactionHistoryUiState transactionHistoryUiState = (TransactionHistoryUiState) obj;
        return this.isLoading == transactionHistoryUiState.isLoading && Intrinsics.areEqual(this.isError, transactionHistoryUiState.isError) && Intrinsics.areEqual(this.transactionHistoryList, transactionHistoryUiState.transactionHistoryList) && Intrinsics.areEqual(this.totalIn, transactionHistoryUiState.totalIn) && Intrinsics.areEqual(this.totalOut, transactionHistoryUiState.totalOut) && Intrinsics.areEqual(this.currency, transactionHistoryUiState.currency) && Intrinsics.areEqual(this.startMonth, transactionHistoryUiState.startMonth) && Intrinsics.areEqual(this.startYear, transactionHistoryUiState.startYear) && Intrinsics.areEqual(this.endYear, transactionHistoryUiState.endYear);
    }

    public final int hashCode() {
        // Nests the combination from isLoading outward through each field with multiplier 31 and
        // adds endYear's hash last, so instances equal under equals hash the same.
        return this.endYear.hashCode() + HashCodes.addString(this.startYear, HashCodes.addString(this.startMonth, HashCodes.addString(this.currency, HashCodes.addString(this.totalOut, HashCodes.addString(this.totalIn, HashUtils.addObject(this.transactionHistoryList, HashCodes.addString(this.isError, Boolean.hashCode(this.isLoading) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TransactionHistoryUiState(isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", isError=");
        sb2.append(this.isError);
        sb2.append(", transactionHistoryList=");
        sb2.append(this.transactionHistoryList);
        sb2.append(", totalIn=");
        sb2.append(this.totalIn);
        sb2.append(", totalOut=");
        sb2.append(this.totalOut);
        sb2.append(", currency=");
        sb2.append(this.currency);
        sb2.append(", startMonth=");
        sb2.append(this.startMonth);
        sb2.append(", startYear=");
        sb2.append(this.startYear);
        sb2.append(", endYear=");
        return StringBuilders.appendAndBuild(sb2, this.endYear, ")");
    }
}
