package Yb;

import android.media.MediaCodec;
import android.view.Surface;

/** The synchronous codec adapter (media3's SynchronousMediaCodecAdapter) under an invented name: the codec and its input surface. */
public final class s_2 implements g_2 {
    public final MediaCodec codec;
    public final Surface inputSurface;

    public s_2(MediaCodec codec, Surface inputSurface) {
        this.codec = codec;
        this.inputSurface = inputSurface;
    }
}
