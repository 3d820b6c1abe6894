package Jb;

import android.content.Context;

import androidx.media3.exoplayer.audio.AudioCapabilities;

/** media3's AudioCapabilities statics under an invented name (written from app.pip.source.PipAudioRenderers): a the device's. */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("deprecation")
    public static AudioCapabilities a(Context context) {
        return AudioCapabilities.getCapabilities(context);
    }
}
