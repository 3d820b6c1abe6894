/*
 * INSTANCE is a shared, field-free sink to pass wherever a FlowCollector is required but the
 * values are not needed.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collector that ignores every emitted value.
public final class ChatNoOpAction implements FlowCollector {

    public static final ChatNoOpAction INSTANCE = new ChatNoOpAction();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
