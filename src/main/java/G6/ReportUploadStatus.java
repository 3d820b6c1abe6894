package G6;

import app.coroutines.CoroutineLauncher;
import app.util2.CommonUtils;
import app.work.FailedStatusCoroutine;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import upload.UploadStatus;

/**
 * Missing from the first commit: the profile photo upload's status report (ProfilePhotoUploadWorker), which runs
 * app.work's first-commit FailedStatusCoroutine: a FAILED upload shows the failure toast on the main thread; any other
 * status shows nothing. The result is always Unit.INSTANCE.
 */
public final class ReportUploadStatus extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UploadStatus status;

    public ReportUploadStatus(UploadStatus status, Continuation continuation) {
        super(2, continuation);
        this.status = status;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReportUploadStatus) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportUploadStatus(status, continuation);
    }

    /** 0 before the first-commit FailedStatusCoroutine runs, 1 once it has been started (it may suspend and resume us). */
    private int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            label = 1;
            Object result = new FailedStatusCoroutine(status).run(this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
