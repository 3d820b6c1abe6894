package flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The first commit's name for kotlinx.coroutines' ReadonlyStateFlow (what asStateFlow() makes of a MutableStateFlow;
 * DraftsViewModel builds it with its constructor): the state flow's value and collection, read only.
 */
public final class ReadOnlyFlow implements StateFlow {
    private final StateFlow flow;

    public ReadOnlyFlow(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
