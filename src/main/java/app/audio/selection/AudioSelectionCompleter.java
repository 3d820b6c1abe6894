/*
 * Coroutine body that finishes audio selection. It hides the host's bottom bar, stores the chosen
 * stream as a fragment result, then pops the current destination. create and invoke rebuild the
 * lambda for a new continuation and run invokeSuspend once, with no suspension points.
 */
package app.audio.selection;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioSelectionCompleter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioStream $selectedAudio;
    public final AudioTrimmerFragment2 this$0;

    public AudioSelectionCompleter(AudioTrimmerFragment2 audioTrimmerFragment, AudioStream audioStream, Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioTrimmerFragment;
        this.$selectedAudio = audioStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioSelectionCompleter(this.this$0, this.$selectedAudio, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AudioSelectionCompleter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when resumed with a failure.
        ResultKt.throwOnFailure(obj);
        AudioTrimmerFragment2 fragment = this.this$0;
        FragmentActivity hostActivity = fragment.getActivity();
        MainActivity mainActivity;
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.setBottomBarVisible(false);
        }
        // The activity is read again here. With no activity the result step is skipped, but the
        // pop still runs.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // The stream is stored under key "selected_audio_stream" with bundle key
                // "audioStream". A listener must use the same two strings to read it.
                supportFragmentManager.setFragmentResult("selected_audio_stream", BundleKt.bundleOf(new Pair<>("audioStream", this.$selectedAudio)));
            }
        }
        // The pop comes after the result is set, so the result is already held by the
        // FragmentManager when the previous destination returns.
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
