/*
 * Keeps the state of one suspended VideoCreationViewModel.runLocked call: the resume result, the
 * state label, a saved value and the held Mutex. On resume it stores the result, marks the label
 * and re-enters runLocked with itself, so the call picks up from its label.
 */
package app.album;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public Mutex lock;
    public final VideoCreationViewModel viewModel;

    public ResultContinuation(VideoCreationViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= 0x80000000;
        return this.viewModel.runLocked(this);
    }
}
