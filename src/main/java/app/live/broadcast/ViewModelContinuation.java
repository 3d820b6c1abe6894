/*
 * Continuation that re-enters the view model's prepareBroadcast with itself when resumed, keeping
 * the resume value in result.
 */
package app.live.broadcast;

import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public int label;
    public java.lang.Object result;
    @org.jetbrains.annotations.NotNull()
    public final LiveViewModel viewModel;

    public ViewModelContinuation(@org.jetbrains.annotations.NotNull()
                                 LiveViewModel viewModel, Continuation p0) {
        super(p0);
        this.viewModel = viewModel;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull()
                                                java.lang.Object result) {
        this.result = result;
        // Setting the top bit makes label negative while keeping its lower bits, e.g. 1 becomes
        // -2147483647, so a resumed pass differs from any non-negative label.
        label |= Integer.MIN_VALUE;
        return viewModel.prepareBroadcast(this);
    }
}
