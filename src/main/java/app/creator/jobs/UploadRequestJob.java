package app.creator.jobs;

import auth.result.ApiResult;

import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The action PostClickListener runs on each answer of the upload request (absent from the first commit as a class):
 * it hands the answer, with the post's video id and file, to VideoPostViewModel.uploadRequestJob
 * (app/creator/jobs/UploadRequestJob.kt), which keeps the signed URLs and queues the upload workers.
 */
public final class UploadRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String videoId;
    public final String videoUri;
    public final VideoPostViewModel viewModel;
    public Object result;
    private int label;

    public UploadRequestJob(String videoId, String videoUri, VideoPostViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.videoId = videoId;
        this.videoUri = videoUri;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UploadRequestJob job = new UploadRequestJob(videoId, videoUri, viewModel, completion);
        job.result = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UploadRequestJob) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        // Resumed (label 1) once the saved record's write has finished.
        if (label == 0) {
            label = 1;
            Object done = UploadRequestJobKt.uploadRequestJob(viewModel, (ApiResult) result, videoUri, videoId, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
