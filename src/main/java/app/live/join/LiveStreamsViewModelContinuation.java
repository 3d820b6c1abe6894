/*
 * Saved state for a suspended loadLiveConfig call on a LiveStreamsViewModel: resuming stores the
 * outcome in result, sets the top bit of label, and re-enters loadLiveConfig with this same
 * object.
 */
package app.live.join;

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveStreamsViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object savedValue;
    public Object result;
    public final LiveStreamsViewModel viewModel;

    public LiveStreamsViewModelContinuation(LiveStreamsViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadLiveConfig(this);
    }
}
