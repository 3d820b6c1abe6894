/*
 * Coroutine body that, for each of two view models, passes a new lambda to Wd.b_2.P0 along with
 * the CoroutineScope D0_2.f returns for that view model and the shared dispatcher Nh.P_2.b. invoke
 * builds a fresh copy through create and runs its invokeSuspend, which does the transaction
 * history hand-off first and the refund one second, then returns without suspending.
 */
package app.wallet.ui;

import androidx.lifecycle.D0_2;

import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;

import app.presentation.events.TransactionHistoryLambda;
import app.presentation.events.TransactionHistoryRefundLambda;

// Starts loading the transaction history and refund history in their view model scopes.
public final class TransactionHistoryLoadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TransactionHistoryViewModel viewModel;
    public final TransactionHistoryRefundViewModel refundViewModel;

    public TransactionHistoryLoadEffect(TransactionHistoryViewModel transactionHistoryViewModel, TransactionHistoryRefundViewModel transactionHistoryRefundViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionHistoryViewModel;
        this.refundViewModel = transactionHistoryRefundViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the first argument; the second must be a Continuation or the cast throws
        // ClassCastException, and the invokeSuspend result is dropped so Unit is returned.
        TransactionHistoryLoadEffect transactionHistoryLoadEffect = (TransactionHistoryLoadEffect) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        transactionHistoryLoadEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TransactionHistoryLoadEffect(this.viewModel, this.refundViewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        TransactionHistoryViewModel transactionHistoryViewModel = this.viewModel;
        // Calling getClass on a null view model throws NullPointerException here, before anything
        // is passed to Wd.b_2.P0.
        transactionHistoryViewModel.getClass();
        kotlinx.coroutines.CoroutineScope scope = D0_2.f(transactionHistoryViewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Nh.P_2.b;
        // TransactionHistoryLambda here is the imported app.presentation.events class, which
        // shadows the same-named composable lambda in this package; it gets the view model and an
        // empty string.
        Wd.b_2.P0(scope, dispatcher, null, new TransactionHistoryLambda(transactionHistoryViewModel, ""), 2);
        TransactionHistoryRefundViewModel transactionHistoryRefundViewModel = this.refundViewModel;
        transactionHistoryRefundViewModel.getClass();
        // Reuses the dispatcher read above, so both view models are paired with the same one.
        Wd.b_2.P0(D0_2.f(transactionHistoryRefundViewModel), dispatcher, null, new TransactionHistoryRefundLambda(transactionHistoryRefundViewModel, ""), 2);
        return kotlin.Unit.INSTANCE;
    }
}
