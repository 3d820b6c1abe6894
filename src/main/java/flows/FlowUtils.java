package flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Invented name for kotlinx.coroutines' old `Flow.collect(action)` extension (a suspend action per value), as
 * ActionDispatcher kind 11 calls it: hands each value to the action.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object collect(Flow flow, Function2 action, Continuation continuation) {
        return flow.collect((value, cont) -> action.invoke(value, cont), continuation);
    }
}
