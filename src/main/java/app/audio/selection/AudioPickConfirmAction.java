/*
 * Coroutine body that returns a picked audio stream to the previous screen. It calls x(false) on
 * the host MainActivity, posts the stream as a fragment result under the key selected_audio_stream
 * with the bundle key audioStream, and pops the back stack. Unlike the duration action, create
 * ignores its scope argument and carries only the fragment and stream forward. invoke builds that
 * copy and runs it to completion at once, returning Unit.
 */
package app.audio.selection;

import app.coroutines.CoroutineLauncher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioPickConfirmAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioSelectionFragment fragment;
    public final AudioStream stream;

    public AudioPickConfirmAction(AudioSelectionFragment audioSelectionFragment, AudioStream audioStream, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioSelectionFragment;
        this.stream = audioStream;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioPickConfirmAction(this.fragment, this.stream, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AudioPickConfirmAction audioPickConfirmAction = (AudioPickConfirmAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioPickConfirmAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        AudioSelectionFragment audioSelectionFragment = this.fragment;
        FragmentActivity hostActivity = audioSelectionFragment.getActivity();
        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        if (mainActivity != null) {
            mainActivity.x(false);
        }
        // Hand the picked stream back to the caller as a fragment result
        FragmentActivity resultActivity = audioSelectionFragment.getActivity();
        if (resultActivity != null) {
            FragmentManager fragmentManager = resultActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // The result is set on the activity's fragment manager before popping, so a
                // listener registered there for this key receives it once its lifecycle is started
                // again.
                fragmentManager.setFragmentResult("selected_audio_stream", BundleKt.bundleOf(new Pair("audioStream", this.stream)));
            }
        }
        // Popping runs even when no activity was found and no result was posted, so the screen
        // still closes without handing back a stream.
        CoroutineLauncher.findNavController(audioSelectionFragment).popBackStack();
        return Unit.INSTANCE;
    }
}
