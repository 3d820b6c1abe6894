/*
 * Function object standing for FragmentAudioLibraryBinding.inflate, shared through INSTANCE, that
 * turns a LayoutInflater into the audio library binding.
 */
package app.audio.selection;

import android.view.LayoutInflater;

import com.app.ellatro.R;
import com.app.ellatro.databinding.FragmentAudioLibraryBinding;

import kotlin.jvm.functions.Function1;

public final class AudioLibraryInflater extends lambdas.FunctionReferenceBase implements Function1 {
    public static final AudioLibraryInflater INSTANCE = new AudioLibraryInflater(1, FragmentAudioLibraryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/FragmentAudioLibraryBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        eg.c_2.E(layoutInflater, "p0");
        // The layout is inflated with no parent and not attached, then bound, so the caller
        // decides where the root view goes.
        return FragmentAudioLibraryBinding.bind(layoutInflater.inflate(R.layout.fragment_audio_library, null, false));
    }

    public AudioLibraryInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
