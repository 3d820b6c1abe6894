package app.feed.compose;

/**
 * Coroutine body that calls onInvoke at most once and never suspends; it finishes in a single pass
 * and returns unit.
 */
public final class ConditionalInvokeSuspend extends qg.i_2 implements xg.n_2 {
    public final boolean hidden;
    public final xg.a_2 onInvoke;

    public ConditionalInvokeSuspend(boolean hidden, xg.a_2 onInvoke, og.e_2 continuation) {
        super(2, continuation);
        this.hidden = hidden;
        this.onInvoke = onInvoke;
    }

    @Override
    public final og.e_2 create(Object value, og.e_2 continuation) {
        return new ConditionalInvokeSuspend(hidden, onInvoke, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConditionalInvokeSuspend) create((Nh.D_2) coroutineScope, (og.e_2) continuation)).invokeSuspend(kg.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(result);
        // When hidden is true the body finishes without calling onInvoke.
        if (!hidden) {
            onInvoke.invoke();
        }
        return kg.w_2.a;
    }
}
