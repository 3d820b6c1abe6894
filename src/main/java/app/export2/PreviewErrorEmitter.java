/*
 * Posts an ExportError of kind PREVIEW_ERROR to the controller's live result.
 * ExportController.onPrepareFailed launches it when the cover could not be made.
 */
package app.export2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.profile.ui.ComposeUiUtils;

public final class PreviewErrorEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportController controller;

    public PreviewErrorEmitter(ExportController exportController, Continuation continuation) {
        super(2, continuation);
        this.controller = exportController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewErrorEmitter(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PreviewErrorEmitter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // Replaces whatever state was showing, including any progress, with the error.
        this.controller.liveResult.setValue(new ExportError(ExportErrorType.PREVIEW_ERROR));
        return Unit.INSTANCE;
    }
}
