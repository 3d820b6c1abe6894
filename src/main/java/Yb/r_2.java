package Yb;

import android.media.MediaCodec;
import android.view.Surface;

/** The API 18 codec calls under an invented name: a createInputSurface. */
public final class r_2 {
    private r_2() {
    }

    public static Surface a(MediaCodec codec) {
        return codec.createInputSurface();
    }
}
