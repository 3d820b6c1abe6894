/*
 * Function reference that inflates the audio list layout and binds it. The base fragment uses it
 * as the factory for its view binding.
 */
package app.audio.selection;

import android.view.LayoutInflater;

import com.app.ellatro.R;
import com.app.ellatro.databinding.FragmentAudioListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

public final class AudioListInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton with arity 1. The name and JVM signature describe
     * FragmentAudioListBinding.inflate for reflection.
     */
    public static final AudioListInflater INSTANCE = new AudioListInflater(1, FragmentAudioListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/FragmentAudioListBinding;", 0);

    public AudioListInflater(int arity, Class<?> cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @NotNull
    public final Object invoke(@NotNull Object p0) {
        // Inflates without a parent and with attachToRoot false, then binds the resulting root
        // view.
        return FragmentAudioListBinding.bind(((LayoutInflater) p0).inflate(R.layout.fragment_audio_list, null, false));
    }
}
