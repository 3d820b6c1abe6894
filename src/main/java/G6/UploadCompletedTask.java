package G6;

import app.coroutines.CoroutineLauncher;
import app.util2.CommonUtils;
import app.work.ProfileUploadSuccessCoroutine;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

/**
 * Missing from the first commit: what ProfilePhotoUploadWorker runs after an upload that worked: the "Profile pic
 * uploaded" toast (ProfileUploadSuccessCoroutine) on the main thread, since the worker launches this on the default
 * dispatcher. The result is always Unit.INSTANCE.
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

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineLauncher.launch(CommonUtils.createScope(Dispatchers.getMain()), null, null,
                new ProfileUploadSuccessCoroutine(2, null), 3);
        return Unit.INSTANCE;
    }
}
