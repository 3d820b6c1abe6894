package giftsui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** GiftsHomeBinding::inflate as one function object (Y), the binding inflater that GiftsHomeFragment hands its base. */
public final class AudioSamplesSink extends Lambda<GiftsHomeBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, GiftsHomeBinding> {
    public static final AudioSamplesSink Y = new AudioSamplesSink();

    private AudioSamplesSink() {
        super(3);
    }

    @Override
    public GiftsHomeBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return GiftsHomeBinding.inflate(inflater, parent, attachToParent);
    }
}
