/*
 * Publishes progress that includes the export's output. ExportResultListener.emitResult starts it,
 * and it posts an ExportProgress with the preview image URI plus the listener's resultUri and
 * resultCode.
 */
package app.export2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.profile.ui.ComposeUiUtils;

public final class PreviewUriEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportController controller;
    public final Object value;
    public final ExportResultListener listener;

    public PreviewUriEmitter(ExportController exportController, Object obj, ExportResultListener exportResultListener, Continuation continuation) {
        super(2, continuation);
        this.controller = exportController;
        this.value = obj;
        this.listener = exportResultListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewUriEmitter(this.controller, this.value, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PreviewUriEmitter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ComposeUiUtils.throwIfFailed(this.value);
        // The listener's fields are read now, when the emitter runs on the dispatcher, so the
        // posted values are whatever was set by this point.
        this.controller.liveResult.setValue(new ExportProgress(((ExportedPreview) this.value).imageUri, this.listener.resultUri, this.listener.resultCode));
        return Unit.INSTANCE;
    }
}
