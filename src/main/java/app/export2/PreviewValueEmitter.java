/*
 * Posts a finished run's ExportResult to the controller's live result unchanged.
 * ExportController.onExportFinished launches it with either a success or an error.
 */
package app.export2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.profile.ui.ComposeUiUtils;

public final class PreviewValueEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportController controller;
    public final ExportResult exportResult;

    public PreviewValueEmitter(ExportController exportController, ExportResult exportResult, Continuation continuation) {
        super(2, continuation);
        this.controller = exportController;
        this.exportResult = exportResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewValueEmitter(this.controller, this.exportResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PreviewValueEmitter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // Unlike ExportFailureEmitter, no mapping is applied, so observers receive this exact
        // instance; a null result would be posted as null.
        this.controller.liveResult.setValue(this.exportResult);
        return Unit.INSTANCE;
    }
}
