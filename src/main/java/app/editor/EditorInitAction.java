/*
 * Suspend lambda, created per coroutine scope, that starts playback on its EditorViewModel. invoke
 * builds a fresh instance bound to the given continuation and runs it at once, so no state carries
 * over between runs. The body has no suspension point and always finishes with Unit.
 */
package app.editor;

public final class EditorInitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final EditorViewModel editor;

    public EditorInitAction(EditorViewModel editorViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.editor = editorViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the view model and the new continuation carry into
        // the copy.
        return new EditorInitAction(this.editor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((EditorInitAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        // startPlayback runs synchronously within invokeSuspend, so it executes on whatever
        // dispatcher runs this lambda.
        this.editor.startPlayback();
        return kotlin.Unit.INSTANCE;
    }
}
