/*
 * Coroutine body whose result is the editor's typefaceProvider.flow object itself; invoke returns
 * that result directly, so the launcher receives the flow rather than Unit.
 */
package app.editor;

import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel editor;

    public ObserveFlowJob(EditorViewModel editor, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveFlowJob(editor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveFlowJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is checked before the flow is read.
        ComposeUiUtils.throwIfFailed(obj);
        return editor.typefaceProvider.flow;
    }
}
