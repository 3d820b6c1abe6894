/*
 * A two-argument suspend lambda that publishes a list of pages to AudioStreamViewModel.pagesState.
 * invoke binds the list through create into a fresh instance and runs its body at once, so each
 * call carries its own list. The body never suspends and returns Unit.
 */
package audio;

import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.profile.ui.ComposeUiUtils;

public final class AudioListUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final AudioStreamViewModel viewModel;

    public AudioListUpdateContinuation(AudioStreamViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioListUpdateContinuation audioListUpdateContinuation = new AudioListUpdateContinuation(this.viewModel, continuation);
        audioListUpdateContinuation.list = obj;
        return audioListUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be an ArrayList, or the cast throws ClassCastException before
        // any state changes.
        return ((AudioListUpdateContinuation) create((ArrayList) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through ComposeUiUtils.throwIfFailed before the state is
        // written.
        ComposeUiUtils.throwIfFailed(obj);
        ArrayList arrayList = (ArrayList) this.list;
        this.viewModel.pagesState.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
