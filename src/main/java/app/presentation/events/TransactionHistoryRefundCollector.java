/*
 * Applies one refund history ApiResult to TransactionHistoryRefundViewModel's state flow. Each
 * case is a single read-copy-compareAndSet loop through TransactionRefundUiState.copy. Only a
 * success with data passes a list, using mask 2. Loading, success without data and error all make
 * the identical call copy(value, null, 6). create and invoke build a fresh instance per call, and
 * invokeSuspend finishes without suspending.
 */
package app.presentation.events;

import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import app.ui.state.TransactionRefundUiState;

public final class TransactionHistoryRefundCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument and only cast, never used further.
     */
    public Object scope;
    public final ApiResult result;
    public final TransactionHistoryRefundViewModel viewModel;

    public TransactionHistoryRefundCollector(ApiResult result, TransactionHistoryRefundViewModel transactionHistoryRefundViewModel, Continuation publicImplementation) {
        super(2, publicImplementation);
        this.result = result;
        this.viewModel = transactionHistoryRefundViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation publicImplementation) {
        TransactionHistoryRefundCollector transactionHistoryRefundCollector = new TransactionHistoryRefundCollector(this.result, this.viewModel, publicImplementation);
        transactionHistoryRefundCollector.scope = obj;
        return transactionHistoryRefundCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransactionHistoryRefundCollector transactionHistoryRefundCollector = (TransactionHistoryRefundCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transactionHistoryRefundCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before touching state.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ApiResult result2 = this.result;
        // An empty result, or any result type not tested below, leaves the state as it is.
        if (!(result2 instanceof ApiResultEmpty)) {
            if (result2 instanceof LoadingState) {
                TransactionHistoryRefundViewModel transactionHistoryRefundViewModel = this.viewModel;
                MutableStateFlow mutableState = transactionHistoryRefundViewModel.mutableState;
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, TransactionRefundUiState.copy((TransactionRefundUiState) value, null, 6)));
            } else {
                if (result2 instanceof ApiResultSuccess) {
                    TransactionRefundUiState transactionRefundUiState = (TransactionRefundUiState) result2.data;
                    if (transactionRefundUiState != null) {
                        TransactionHistoryRefundViewModel transactionHistoryRefundViewModel2 = this.viewModel;
                        MutableStateFlow mutableState2 = transactionHistoryRefundViewModel2.mutableState;
                        Object value;
                        do {
                            value = mutableState2.getValue();
                        } while (!mutableState2.compareAndSet(value, TransactionRefundUiState.copy((TransactionRefundUiState) value, transactionRefundUiState.transactionRefundList, 2)));
                    } else {
                        // Redundant on this path, since the variable is already null. It keeps the
                        // single null test below working for both branches.
                        transactionRefundUiState = null;
                    }
                    // Reached only when the success carried no data, and that is handled the same
                    // way as loading and error.
                    if (transactionRefundUiState == null) {
                        TransactionHistoryRefundViewModel transactionHistoryRefundViewModel3 = this.viewModel;
                        MutableStateFlow mutableState3 = transactionHistoryRefundViewModel3.mutableState;
                        Object value;
                        do {
                            value = mutableState3.getValue();
                        } while (!mutableState3.compareAndSet(value, TransactionRefundUiState.copy((TransactionRefundUiState) value, null, 6)));
                    }
                    return Unit.INSTANCE;
                }
                if (result2 instanceof ApiResultError) {
                    TransactionHistoryRefundViewModel transactionHistoryRefundViewModel4 = this.viewModel;
                    MutableStateFlow mutableState4 = transactionHistoryRefundViewModel4.mutableState;
                    Object value;
                    do {
                        value = mutableState4.getValue();
                    } while (!mutableState4.compareAndSet(value, TransactionRefundUiState.copy((TransactionRefundUiState) value, null, 6)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
