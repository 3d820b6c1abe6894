/*
 * A two-argument suspend lambda that holds a history view model and a refund view model. Running
 * it passes each, together with a new TransactionHistoryLambda or TransactionHistoryRefundLambda
 * built from it and an empty string, to Wd.b_2.P0, history first. invoke builds a fresh copy
 * through create and runs the body at once; the body never suspends and returns Unit.
 */
package app.wallet.ui;

import androidx.lifecycle.D0_2;
import app.presentation.events.TransactionHistoryLambda;
import app.presentation.events.TransactionHistoryRefundLambda;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Starts loading both the transaction history and the refund history in their view models' scopes.
 */
public final class RefreshTransactionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TransactionHistoryViewModel viewModel;

    public RefreshTransactionsContinuation(TransactionHistoryViewModel viewModel, TransactionHistoryRefundViewModel refundViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.refundViewModel = refundViewModel;
    }

    public final TransactionHistoryRefundViewModel refundViewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0($result);
        // getClass() throws NullPointerException on a null view model, so nothing is passed on for
        // it, and a throw here also skips the refund call below.
        viewModel.getClass();
        Wd.b_2.P0(D0_2.f(viewModel), Nh.P_2.b, null, new TransactionHistoryLambda(viewModel, ""), 2);
        refundViewModel.getClass();
        Wd.b_2.P0(D0_2.f(refundViewModel), Nh.P_2.b, null, new TransactionHistoryRefundLambda(refundViewModel, ""), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast, but create ignores it; each call gets its own instance, so
        // separate runs share no coroutine state.
        return ((RefreshTransactionsContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshTransactionsContinuation(viewModel, refundViewModel, continuation);
    }
}
