package app.editor;

/**
 * Two-argument suspend block that only starts playback on the editor.
 */
public final class EditorInitAction extends qg.i_2 implements kotlin.jvm.functions.Function2 {

    public final EditorViewModel editor;

    public EditorInitAction(EditorViewModel editorViewModel, og.e_2 continuation) {
        // The 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.editor = editorViewModel;
    }

    @Override
    public final og.e_2 create(Object obj, og.e_2 continuation) {
        return new EditorInitAction(this.editor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for each call, so no state is shared between invocations.
        return ((EditorInitAction) create((Nh.D_2) obj, (og.e_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutine_suspended = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        // Nothing here suspends, so the block finishes in one step.
        this.editor.startPlayback();
        return kotlin.Unit.INSTANCE;
    }
}
