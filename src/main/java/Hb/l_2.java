package Hb;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

/**
 * media3's DefaultRenderersFactory under an invented name (written from app.music.VideoTimelinePlayer): c the decoder
 * fallback, which o_2 sets; f the audio sink a subclass makes (app.pip.source.PipAudioRenderers), else media3's.
 */
public class l_2 extends DefaultRenderersFactory {
    public boolean c;

    public l_2(Context context) {
        super(context);
    }

    public androidx.media3.exoplayer.audio.AudioSink f(Context context) {
        return null;
    }

    @Override
    protected androidx.media3.exoplayer.audio.AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
        androidx.media3.exoplayer.audio.AudioSink sink = f(context);
        return sink != null ? sink : super.buildAudioSink(context, enableFloatOutput, enableAudioTrackPlaybackParams);
    }
}
