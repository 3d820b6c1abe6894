/*
 * Publishes a prepared cover as export progress. ExportController.onPrepared launches it, and it
 * posts an ExportProgress that carries the preview's image URI.
 */
package app.export2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.profile.ui.ComposeUiUtils;

public final class PreviewSuccessEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportController controller;
    public final Object value;

    public PreviewSuccessEmitter(ExportController exportController, Object obj, Continuation continuation) {
        super(2, continuation);
        this.controller = exportController;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewSuccessEmitter(this.controller, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PreviewSuccessEmitter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // value goes through the same throwIfFailed call as the resume argument and must be an
        // ExportedPreview, or the cast below throws ClassCastException.
        ComposeUiUtils.throwIfFailed(this.value);
        this.controller.liveResult.setValue(new ExportProgress(((ExportedPreview) this.value).imageUri));
        return Unit.INSTANCE;
    }
}
