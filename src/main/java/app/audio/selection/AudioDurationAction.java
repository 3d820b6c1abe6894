/*
 * Coroutine body that, once launched, calls x(false) on the host MainActivity, logs the video
 * duration from the fragment's navigation arguments, and navigates to the audio trimmer with the
 * chosen stream. create copies the fragment and stream into a fresh instance and keeps the launch
 * scope in result. invoke runs that instance's invokeSuspend straight through without suspending
 * and returns Unit. The fragment must still be attached when this runs, since the nav controller
 * and the arguments are read from it.
 */
package app.audio.selection;

import android.os.Bundle;

import logging.ColorResources;
import app.coroutines.CoroutineLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavArgsLazy;
import app.profile.ui.ComposeUiUtils;
import app.work3.DecodeUtils;

import com.app.ellatro.R;
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioDurationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the first argument given to create, the CoroutineScope, which invokeSuspend casts back
     * to derive the log tag.
     */
    public Object result;
    public final AudioSelectionFragment fragment;
    public final AudioStream stream;

    public AudioDurationAction(AudioSelectionFragment audioSelectionFragment, AudioStream audioStream, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioSelectionFragment;
        this.stream = audioStream;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        AudioDurationAction audioDurationAction = new AudioDurationAction(this.fragment, this.stream, continuation);
        audioDurationAction.result = obj;
        return audioDurationAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AudioDurationAction audioDurationAction = (AudioDurationAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioDurationAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        AudioSelectionFragment audioSelectionFragment = this.fragment;
        FragmentActivity hostActivity = audioSelectionFragment.getActivity();
        // A host that is not a MainActivity, or a fragment with no activity, skips the x(false)
        // call instead of failing.
        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        if (mainActivity != null) {
            mainActivity.x(false);
        }
        String tag = DecodeUtils.tagOf(coroutineScope);
        // The log line and the trimmer arguments both take the duration from this one lazily read
        // argument holder.
        NavArgsLazy navArgsLazy = audioSelectionFragment.navArgs;
        ColorResources.logInfo(tag, "video duration " + ((SelectionState) navArgsLazy.getValue()).getVideoDuration());
        NavController navController = CoroutineLauncher.findNavController(audioSelectionFragment);
        SelectionState selectionState = (SelectionState) navArgsLazy.getValue();
        AudioStream audioStream = this.stream;
        long j = selectionState.getVideoDuration();
        // The trimmer gets the stream, the video duration exactly as SelectionState returns it,
        // and false as its third argument; toBundle turns them into the destination's argument
        // Bundle.
        Bundle bundle = new AudioTrimmerFragmentArgs(audioStream, j, false).toBundle();
        navController.navigate(R.id.audioTrimmerFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
