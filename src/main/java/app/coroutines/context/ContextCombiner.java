package app.coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlin's CoroutineContext.plus fold step: the accumulated context with the element added (its key's old element replaced). */
public final class ContextCombiner implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        return acc.minusKey(element.getKey()).plus(element);
    }
}
