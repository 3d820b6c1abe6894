/*
 * Receives each ApiResult emitted by an OTP verification flow and hands it to the view model on
 * the main dispatcher. The index chosen at construction decides which handler is built. Index 0
 * builds OtpVerifyStatusLambda, and any other value builds OtpVerifyResultLambda. Both get the
 * result and the view model.
 */
package app.presentation.events;

import Nh.P_2;

import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import auth.result.ApiResult;

public final class OtpVerifyCollector implements FlowCollector {
    /**
     * Fixed selector. 0 routes to the status handler and every other int to the result handler.
     * Both switches read it.
     */
    public final int index;
    public final OtpVerifyViewModel viewModel;

    public OtpVerifyCollector(OtpVerifyViewModel otpVerifyViewModel, int i) {
        this.index = i;
        this.viewModel = otpVerifyViewModel;
    }

    /**
     * Returns the suspension marker unchanged when G1 suspends, so the caller suspends too.
     * Otherwise it returns Unit, whatever value G1 produced.
     */
    public final Object handleResult(final ApiResult result, Continuation publicImplementation) {
        Object obj;
        final OtpVerifyViewModel otpVerifyViewModel;
        Unit unit = Unit.INSTANCE;
        final int i = this.index;
        OtpVerifyViewModel otpVerifyViewModel2 = this.viewModel;
        switch (i) {
            case 0: {
                otpVerifyViewModel = otpVerifyViewModel2;
                kotlinx.coroutines.CoroutineDispatcher defaultScheduler = P_2.a;
                // A new handler is built for every emitted result and run through Wd.b_2.G1
                // (withContext) on the main dispatcher.
                obj = Wd.b_2.G1(publicImplementation, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, new OtpVerifyStatusLambda(result, otpVerifyViewModel));
                break;
            }
            default: {
                otpVerifyViewModel = otpVerifyViewModel2;
                kotlinx.coroutines.CoroutineDispatcher defaultScheduler = P_2.a;
                obj = Wd.b_2.G1(publicImplementation, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, new OtpVerifyResultLambda(result, otpVerifyViewModel));
                break;
            }
        }
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        final int i = this.index;
        switch (i) {
            case 0:
                return handleResult((ApiResult) obj, continuation);
            default:
                return handleResult((ApiResult) obj, continuation);
        }
    }
}
