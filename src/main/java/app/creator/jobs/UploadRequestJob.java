package app.creator.jobs;

import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The action PostClickListener runs on each answer of the upload request (absent from the first commit as a class):
 * it hands the answer, with the post's video id and file, to VideoPostViewModel.uploadRequestJob
 * (app/creator/jobs/UploadRequestJob.kt), which keeps the signed URLs and queues the upload workers. That function
 * stays in pending/ while its VideoUploadWorker does, so for now the answer stops here with that reason.
 */
public final class UploadRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String videoId;
    public final String videoUri;
    public final VideoPostViewModel viewModel;
    public Object result;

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
        return ((UploadRequestJob) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        throw new IllegalStateException("upload of " + videoId + " stops: VideoPostViewModel.uploadRequestJob "
                + "(app/creator/jobs/UploadRequestJob.kt) is pending with its VideoUploadWorker");
    }
}
