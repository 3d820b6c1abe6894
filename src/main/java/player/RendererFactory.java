/*
 * Builds the renderers ExoPlayer uses: one MediaCodec video renderer and one MediaCodec audio
 * renderer, both using the default codec selector and the event handler that ExoPlayer supplies.
 * No text or metadata renderer is created, so those outputs receive nothing.
 */
package player;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererFactory
        implements
        RenderersFactory {
    public final Context context;

    public RendererFactory(final Context context2) {
        super();

        this.context =
                context2;
    }

    @Override
    public final Renderer[] createRenderers(final Handler handler, final VideoRendererEventListener videoRendererEventListener,
                             final AudioRendererEventListener audioRendererEventListener, final TextOutput textRendererOutput,
                             final MetadataOutput metadataRendererOutput) {



        Context context1 =context;
        eg.c_2.E(context1, "$context");

        MediaCodecSelector selector =  MediaCodecSelector.DEFAULT ;

        // The arguments after the selector are the allowed joining time (0 ms), the event handler
        // and listener, and the dropped-frame reporting threshold (0).
        MediaCodecVideoRenderer fenlaNexRenderer = new MediaCodecVideoRenderer(context1,selector,
                0L,handler,videoRendererEventListener,0);


        AudioCapabilities defaults = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
        AudioCapabilities resolved = defaults;
        // An empty processor array means the sink applies no extra audio processing before output.
        AudioProcessor[] emptyArray = new AudioProcessor[0];

        DefaultAudioSink.Builder loadingStatus= new DefaultAudioSink.Builder();
        loadingStatus.setAudioCapabilities(resolved);
        loadingStatus.setAudioProcessors(emptyArray);


        DefaultAudioSink defaulttrackselection = loadingStatus.build();


        // The audio renderer gets a null event listener and outputs through the sink built above.
        MediaCodecAudioRenderer audioplayer = new MediaCodecAudioRenderer(context1 ,selector,handler,null,
                 defaulttrackselection);

        // Video sits at index 0 and audio at index 1 in the returned array.
        return new Renderer[]{fenlaNexRenderer,audioplayer};
    }
}
