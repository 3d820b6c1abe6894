package app.paging;

import app.profile.ui.ComposeUiUtils;

/**
 * One-argument coroutine block bound to an editor fragment.
 */
public final class PagingRefreshContinuation extends qg.i_2 implements kotlin.jvm.functions.Function1 {

    public final EditorFragment editorFragment;

    public PagingRefreshContinuation(EditorFragment editorFragment, og.e_2 continuation) {
        super(1, continuation);
        this.editorFragment = editorFragment;
    }

    /**
     * Returns a fresh instance, so each run keeps its own continuation state.
     */
    @Override
    public final og.e_2 create(og.e_2 continuation) {
        return new PagingRefreshContinuation(this.editorFragment, continuation);
    }

    /**
     * Runs a fresh instance with the unit value and always returns unit.
     */
    @Override
    public final Object invoke(Object obj) {
        PagingRefreshContinuation continuation = (PagingRefreshContinuation) create((og.e_2) obj);
        kg.w_2 unit = kg.w_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        throw null;
    }
}
