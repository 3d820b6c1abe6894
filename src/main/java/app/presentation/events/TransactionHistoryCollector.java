/*
 * Turns one transaction history ApiResult into updates of the view model's state flow. A success
 * stores the list, then sums reward and non-reward amounts and stores both totals as formatted
 * strings. Loading, missing data and errors each do a single copy with mask 510. Every write is a
 * compareAndSet retry loop on the same MutableStateFlow. create and invoke make a fresh instance
 * per call, and invokeSuspend runs once without suspending.
 */
package app.presentation.events;

import com.app.ellatro.features.wallet.data.TransactionHistory;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import app.ui.state.TransactionHistoryUiState;

public final class TransactionHistoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in only by create. It is cast but not otherwise read.
     */
    public Object scope;
    public final ApiResult result;
    public final TransactionHistoryViewModel viewModel;

    public TransactionHistoryCollector(ApiResult result, TransactionHistoryViewModel transactionHistoryViewModel, Continuation publicImplementation) {
        super(2, publicImplementation);
        this.result = result;
        this.viewModel = transactionHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation publicImplementation) {
        TransactionHistoryCollector transactionHistoryCollector = new TransactionHistoryCollector(this.result, this.viewModel, publicImplementation);
        transactionHistoryCollector.scope = obj;
        return transactionHistoryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransactionHistoryCollector transactionHistoryCollector = (TransactionHistoryCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transactionHistoryCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so no state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ApiResult result2 = this.result;
        // Empty results are ignored. Result types other than the four checked also fall through to
        // return Unit with no change.
        if (!(result2 instanceof ApiResultEmpty)) {
            if (result2 instanceof LoadingState) {
                TransactionHistoryViewModel transactionHistoryViewModel = this.viewModel;
                MutableStateFlow mutableState = transactionHistoryViewModel.mutableState;
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, TransactionHistoryUiState.copy((TransactionHistoryUiState) value, true, null, null, null, 510)));
            } else {
                if (result2 instanceof ApiResultSuccess) {
                    TransactionHistoryUiState transactionHistoryUiState = (TransactionHistoryUiState) result2.data;
                    Unit unit;
                    if (transactionHistoryUiState != null) {
                        TransactionHistoryViewModel transactionHistoryViewModel2 = this.viewModel;
                        MutableStateFlow mutableState2 = transactionHistoryViewModel2.mutableState;
                        Object value;
                        do {
                            value = mutableState2.getValue();
                        } while (!mutableState2.compareAndSet(value, TransactionHistoryUiState.copy((TransactionHistoryUiState) value, false, transactionHistoryUiState.transactionHistoryList, null, null, 506)));
                        // The pattern "#.##" prints at most two decimals and drops trailing zeros.
                        // For example, 0.1 + 0.2 = 0.30000000000000004 prints as "0.3", and 10.0
                        // prints as "10".
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        double d = 0.0d;
                        double dParseDouble = 0.0d;
                        // Rewards and other transactions are summed separately
                        for (TransactionHistory transactionHistory : (List<TransactionHistory>) transactionHistoryUiState.transactionHistoryList) {
                            if (transactionHistory.isReward()) {
                                // parseDouble throws NumberFormatException for non-numeric text,
                                // or NullPointerException for a null amount. The exception leaves
                                // invokeSuspend after the list is already stored.
                                dParseDouble += Double.parseDouble(transactionHistory.getTransactionAmount());
                            } else {
                                d += Double.parseDouble(transactionHistory.getTransactionAmount());
                            }
                        }
                        MutableStateFlow mutableState3;
                        Object value2;
                        String strFormat;
                        String strFormat2;
                        // Both totals are formatted inside the loop, so each retry recomputes them
                        // from the same sums. An empty list yields "0" for both. Example: reward
                        // amounts "5" and "2.5" with one other amount "1.25" give "7.5" and
                        // "1.25".
                        do {
                            mutableState3 = this.viewModel.mutableState;
                            value2 = mutableState3.getValue();
                            strFormat = decimalFormat.format(dParseDouble);
                            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                            strFormat2 = decimalFormat.format(d);
                            Intrinsics.checkNotNullExpressionValue(strFormat2, "format(...)");
                        } while (!mutableState3.compareAndSet(value2, TransactionHistoryUiState.copy((TransactionHistoryUiState) value2, false, null, strFormat, strFormat2, 487)));
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // A success without data only ends loading, with the same mask 510 copy as an
                    // error.
                    if (unit == null) {
                        MutableStateFlow mutableState4 = this.viewModel.mutableState;
                        Object value;
                        do {
                            value = mutableState4.getValue();
                        } while (!mutableState4.compareAndSet(value, TransactionHistoryUiState.copy((TransactionHistoryUiState) value, false, null, null, null, 510)));
                    }
                    return Unit.INSTANCE;
                }
                if (result2 instanceof ApiResultError) {
                    TransactionHistoryViewModel transactionHistoryViewModel4 = this.viewModel;
                    MutableStateFlow mutableState5 = transactionHistoryViewModel4.mutableState;
                    Object value;
                    do {
                        value = mutableState5.getValue();
                    } while (!mutableState5.compareAndSet(value, TransactionHistoryUiState.copy((TransactionHistoryUiState) value, false, null, null, null, 510)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
