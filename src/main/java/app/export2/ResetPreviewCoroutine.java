/*
 * Coroutine body that resets an ExportController's liveResult to a fresh ExportProgress with an
 * empty preview Uri, no audio and 0 percent. It never suspends, so invokeSuspend finishes in a
 * single pass and returns Unit.
 */
package app.export2;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.profile.ui.ComposeUiUtils;

import eg.c_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ResetPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportController viewModel;

    public ResetPreviewCoroutine(ExportController exportController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = exportController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPreviewCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body at once.
        // Returning Unit directly works only because the body never suspends.
        ResetPreviewCoroutine resetPreviewCoroutine = (ResetPreviewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetPreviewCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        MutableLiveData liveResult = this.viewModel.liveResult;
        Uri uri = Uri.EMPTY;
        c_2.D(uri, "EMPTY");
        // MutableLiveData.setValue must run on the main thread, or it throws
        // IllegalStateException, so this coroutine has to be dispatched there.
        liveResult.setValue(new ExportProgress(uri, (Uri) null, 0));
        return Unit.INSTANCE;
    }
}
