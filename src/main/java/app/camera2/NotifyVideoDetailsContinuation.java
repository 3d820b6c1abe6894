/*
 * Reads the video details from the session repository and posts them, wrapped in a OneShotValue,
 * to the view model's speedPickerLive. The body does not suspend, so getVideoDetails runs on
 * whichever dispatcher started the coroutine. create copies the view model and keeps the scope in
 * result.
 */
package app.camera2;

import app.album.SessionRepository;
import app.dialog.OneShotValue;
import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyVideoDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CameraViewModel helper;

    public NotifyVideoDetailsContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.helper = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyVideoDetailsContinuation continuation2 = new NotifyVideoDetailsContinuation(this.helper, continuation);
        continuation2.result = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyVideoDetailsContinuation continuation = (NotifyVideoDetailsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        CameraViewModel viewModel = this.helper;
        // postValue can be called off the main thread, and observers receive the OneShotValue on
        // the main thread. If a second post arrives before delivery, it replaces the first.
        viewModel.speedPickerLive.postValue(new OneShotValue(((SessionRepository) viewModel.cameraSessionHelper).getVideoDetails()));
        return Unit.INSTANCE;
    }
}
