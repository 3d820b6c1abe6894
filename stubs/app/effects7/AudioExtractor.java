package app.effects7;

import android.content.Context;
import android.net.Uri;

import app.haptics.Rational;
import com.fenriro.sdk.ve.media.AudioData;
import com.fenriro.sdk.ve.media.b_2;

/**
 * Stand-in for the video SDK's audio extractor (it decodes a source's sound between two times into PCM with its
 * FFmpeg decoders, a native engine that is not here). It refuses; its caller, the trimmer's export
 * (VideoExportThread), then writes silence for the range, as it does when the extraction fails.
 */
public final class AudioExtractor {
    private AudioExtractor() {
    }

    public static AudioData extract(Context context, Uri source, b_2 mode, Rational start, Rational end) {
        throw new UnsupportedOperationException("The video SDK's audio decoder (FFmpeg, native) is not here");
    }
}
