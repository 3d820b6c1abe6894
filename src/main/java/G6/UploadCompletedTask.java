package G6;

import app.coroutines.CoroutineLauncher;
import app.util2.CommonUtils;
import app.work.DeferredLoadCoroutine;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

/**
 * Missing from the first commit: what ProfilePhotoUploadWorker runs after an upload that worked: app.work's
 * first-commit DeferredLoadCoroutine, which shows the "Profile pic uploaded" toast (ProfileUploadSuccessCoroutine, the
 * one it names DeferredLoadMainCoroutine) on the main thread. The result is always Unit.INSTANCE.
 */
public final class UploadCompletedTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public UploadCompletedTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UploadCompletedTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadCompletedTask(2, continuation);
    }

    /** 0 before the first-commit DeferredLoadCoroutine runs, 1 once it has been started (it may suspend and resume us). */
    private int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            label = 1;
            Object result = new DeferredLoadCoroutine().run(this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
