package androidx.lifecycle;

/**
 * The first commit's name for androidx.lifecycle's CoroutineLiveData (the live data that a flow's asLiveData
 * makes; a MediatorLiveData): ComposeUiUtils.stateFlowToLiveData makes one over FlowLiveDataConversions.asLiveData.
 */
public class k_2<T> extends g0_2<T> {
}
