/*
 * Hands one MusicTrack to the view model's audio track holder through saveDraft, inside a
 * coroutine body that does not suspend. create builds a fresh instance holding the same view model
 * and track. It keeps the scope argument in result, which invokeSuspend casts back to
 * CoroutineScope.
 */
package app.camera2;

import app.effects7.MusicTrack;
import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseVideoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final MusicTrack track;
    public final CameraViewModel helper;

    public ReleaseVideoContinuation(Continuation continuation, CameraViewModel cameraViewModel, MusicTrack musicTrack) {
        super(2, continuation);
        this.helper = cameraViewModel;
        this.track = musicTrack;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReleaseVideoContinuation continuation2 = new ReleaseVideoContinuation(continuation, this.helper, this.track);
        continuation2.result = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns Unit whatever saveDraft does, because the body never suspends.
        ReleaseVideoContinuation continuation = (ReleaseVideoContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        // getAudioTrackHolder is called each time the body runs, so the track goes to the holder
        // in use at that moment, not to one captured when the lambda was built.
        this.helper.getAudioTrackHolder().saveDraft(this.track);
        return Unit.INSTANCE;
    }
}
