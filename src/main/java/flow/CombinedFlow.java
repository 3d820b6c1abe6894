package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The first commit's name for the flow that kotlinx.coroutines.flow.FlowKt.combine(flow, flow2, transform) makes
 * (DraftsViewModel builds it with its constructor): each collection hands straight on to combine.
 */
public final class CombinedFlow implements Flow {
    private final Flow combined;

    public CombinedFlow(Flow flow, Flow flow2, Function3 transform) {
        this.combined = FlowKt.combine(flow, flow2, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
