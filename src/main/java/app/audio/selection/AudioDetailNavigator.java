/*
 * Coroutine body that hides the host's bottom bar and then opens the audio trimmer destination for
 * one chosen stream. The constructor captures the calling fragment and the stream. create copies
 * both into a fresh instance bound to a new continuation. invoke builds that instance and runs
 * invokeSuspend, which has no suspension points, so it completes in a single call.
 */
package app.audio.selection;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.app.ellatro.R;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioDetailNavigator extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioStream $audioStream;
    public final AudioTrimmerFragment2 this$0;

    public AudioDetailNavigator(AudioTrimmerFragment2 audioTrimmerFragment, AudioStream audioStream, Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioTrimmerFragment;
        this.$audioStream = audioStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioDetailNavigator(this.this$0, this.$audioStream, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AudioDetailNavigator) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. Starting with Unit passes straight
        // through.
        ResultKt.throwOnFailure(obj);
        AudioTrimmerFragment2 fragment = this.this$0;
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity;
        // The bar is hidden only when the host is MainActivity. A detached fragment (null
        // activity) or any other host skips this step and still navigates.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.setBottomBarVisible(false);
        }
        NavController findNavController = NavHostFragment.findNavController(fragment);
        long videoDuration = fragment.videoDuration;
        // The bundle carries the stream, the fragment's current videoDuration and a false flag.
        // Passing null NavOptions applies no custom options to the navigation.
        AudioTrimmerFragmentArgs audioTrimmerFragmentArgs = new AudioTrimmerFragmentArgs(this.$audioStream, videoDuration, false);
        findNavController.navigate(R.id.audioTrimmerFragment, audioTrimmerFragmentArgs.toBundle(), (NavOptions) null);
        return Unit.INSTANCE;
    }
}
