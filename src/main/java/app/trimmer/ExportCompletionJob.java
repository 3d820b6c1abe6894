package app.trimmer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit, written from its caller (VideoExportThread, after a successful export, on the IO
 * dispatcher): the trimmer's clips changed files, so their thumbnails are made again.
 */
public final class ExportCompletionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTrimmerViewModel viewModel;

    public ExportCompletionJob(VideoTrimmerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExportCompletionJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExportCompletionJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.refreshVideoBitmaps();
        return Unit.INSTANCE;
    }
}
