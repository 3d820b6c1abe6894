/*
 * Coroutine body that starts or stops preview playback for one audio stream according to its
 * selected flag. A selected stream has its URL passed to the fragment's media player manager to
 * play; an unselected one makes the manager stop. create carries only the fragment and stream,
 * ignoring its scope argument, and invoke runs the new instance to completion at once.
 */
package app.audio.selection;

import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioSelectionToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioStream stream;
    public final AudioSelectionFragment fragment;

    public AudioSelectionToggleAction(AudioSelectionFragment audioSelectionFragment, AudioStream audioStream, Continuation continuation) {
        super(2, continuation);
        this.stream = audioStream;
        this.fragment = audioSelectionFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        AudioStream audioStream = this.stream;
        return new AudioSelectionToggleAction(this.fragment, audioStream, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AudioSelectionToggleAction audioSelectionToggleAction = (AudioSelectionToggleAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioSelectionToggleAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        AudioStream audioStream = this.stream;
        // The flag is read when the coroutine runs, not when it is created, so it reflects any
        // change made to the stream in between.
        boolean selected = audioStream.isSelected();
        AudioSelectionFragment audioSelectionFragment = this.fragment;
        if (selected) {
            audioSelectionFragment.getMediaPlayerManager().play(audioStream.getUrl());
        } else {
            // stop is called without the stream, so which playback ends is left to the manager.
            audioSelectionFragment.getMediaPlayerManager().stop();
        }
        return Unit.INSTANCE;
    }
}
