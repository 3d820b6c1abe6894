/*
 * Coroutine body that finishes trimming. It writes the trimmed URL into the shared selected stream
 * and publishes that stream as a fragment result. Unless the delete option is in use, it also pops
 * back to the video creation screen. It then calls the fragment's onTrimSaved. create and invoke
 * rebuild the lambda for a new continuation and run it once, with no suspension points.
 */
package app.audio.selection;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.app.ellatro.R;
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class TrimmedUrlSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Shared reference to the stream, so the update made here is visible to the code that created
     * this coroutine.
     */
    public final Ref.ObjectRef $selectedAudio;
    public final String $trimmedAudioUrl;
    public final AudioTrimmerFragment this$0;

    public TrimmedUrlSaver(Ref.ObjectRef selectedAudio, AudioTrimmerFragment audioTrimmerFragment, String trimmedAudioUrl, Continuation continuation) {
        super(2, continuation);
        this.$selectedAudio = selectedAudio;
        this.this$0 = audioTrimmerFragment;
        this.$trimmedAudioUrl = trimmedAudioUrl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimmedUrlSaver(this.$selectedAudio, this.this$0, this.$trimmedAudioUrl, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrimmedUrlSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Ref.ObjectRef selectedAudio = this.$selectedAudio;

        AudioStream audioStream = (AudioStream) selectedAudio.element;
        // The stream object is changed in place, then stored back into the reference.
        audioStream.setTrimmedUrl(this.$trimmedAudioUrl);
        selectedAudio.element = audioStream;
        FragmentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // Uses the same key pair as the selection screen, "selected_audio_stream" and
                // "audioStream", so the same listener receives the trimmed stream.
                supportFragmentManager.setFragmentResult("selected_audio_stream", BundleKt.bundleOf(new Pair<>("audioStream", selectedAudio.element)));
            }
        }
        if (!((AudioTrimmerFragmentArgs) this.this$0.navArgs.getValue()).getProvideDeleteAudioOption()) {
            // When the delete option is off, the back stack pops to createVideoFragment with
            // inclusive true, so that destination is removed as well. The state is not saved.
            NavHostFragment.findNavController(this.this$0).popBackStack(R.id.createVideoFragment, true, false);
        }
        // Runs in both branches, after the result and any navigation.
        this.this$0.onTrimSaved();
        return Unit.INSTANCE;
    }
}
