/*
 * Shared state for one trim export. It holds the kept time window, the player, render resources,
 * encoder sync, the pending PCM buffer and the audio sink. The constructor builds the
 * AudioTrimWriter last, passing it this session, and the writer reads and updates these fields for
 * every frame. deliverAudio sends PCM to the audio encoder tagged with the first audio source's
 * uuid, and does nothing when there is no audio source or no audio sender.
 */
package app.media.trim;

import android.content.Context;
import android.net.Uri;
import android.util.Size;

import app.audio.SimpleAudioSamplesHolder;
import app.drafts2.RenderResources;
import app.encoder.AudioEncodeData;
import app.encoder.AudioEncoderHandle;
import app.encoder.PacketSink;
import app.encoder.RecordingMuxer;
import app.encoder.SourceParam;
import app.encoder2.EncoderSignalNotifier;
import app.gl.EglSurface;
import app.gl.ScreenViewport;
import app.haptics.Rational;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.media.Player2;
import com.fenriro.sdk.ve.media.N_2;

import D3.DecoderFormatListener;

import java.nio.ByteBuffer;

import media.VideoDrawParams;

public final class TrimSession {
    public final SourceParam audioFormat;
    public final PacketSink audioEncoder;
    public final long audioBaseUs;
    public final EncoderSignalNotifier bufferQueue;
    public final Context context;
    public final RenderResources decoderSet;
    /**
     * endUs and startUs are compared with frame times after the writer multiplies them by 1000.
     */
    public final long endUs;
    public Player2 frameSink;
    public final ScreenViewport frameSize;
    public long frameRate = 30;
    public long lastFrameTimeUs = 0;
    /**
     * PCM that the writer slices by byte offset; when it is null, offsets advance but no audio is
     * sent.
     */
    public ByteBuffer pendingAudio;
    public final VideoDrawParams rotationHolder;
    public final N_2 source;
    public final long startUs;
    public final AudioTrimWriter videoTrack;
    /**
     * Null until the first frame inside the window arrives; it then anchors the video and audio
     * timestamps.
     */
    public Long videoStartUs;
    public final Uri uri;
    /**
     * Scratch array shared by the YUV upload and the draw call for each frame.
     */
    public final int[] sampleInfo = new int[3];
    public final DecoderFormatListener rotationFilter;
    /**
     * Volatile so that a cancel set by the writer is visible to other threads.
     */
    public volatile boolean cancelled = false;

    public TrimSession(Context context, N_2 playerFactory, long j, long j2, long j3, AudioEncodeData audioEncodeData, Uri uri, RecordingMuxer recordingMuxer, EglSurface eglSurface, EncoderSignalNotifier encoderSignalNotifier, RenderResources renderResources, Size size, Rotation rotation, VideoDrawParams videoDrawParams) {
        this.source = playerFactory;
        this.audioBaseUs = j;
        this.startUs = j2;
        this.endUs = j3;
        this.context = context;
        this.uri = uri;
        this.decoderSet = renderResources;
        this.bufferQueue = encoderSignalNotifier;
        // Only the first audio source is used; with no sources there is no audio format.
        this.audioFormat = audioEncodeData.sources().isEmpty() ? null : (SourceParam) audioEncodeData.sources().get(0);
        this.frameSize = new ScreenViewport(size.getWidth(), size.getHeight());
        this.rotationHolder = videoDrawParams;
        PacketSink packetSink = null;
        // The audio sink exists only when there are audio sources and the muxer has an audio
        // sender.
        if (!audioEncodeData.sources().isEmpty()) {
            AudioEncoderHandle audioEncoderHandle = recordingMuxer.audioSender;
            if (audioEncoderHandle != null) {
                packetSink = audioEncoderHandle.getSink();
            }
        }
        this.audioEncoder = packetSink;
        this.rotationFilter = new DecoderFormatListener(this, 1, rotation);
        // Created last because the writer keeps a reference to this session and reads its fields.
        this.videoTrack = new AudioTrimWriter(this, audioEncodeData, eglSurface, j, recordingMuxer);
    }

    public final void deliverAudio(ByteBuffer byteBuffer, long j) {
        SourceParam sourceParam;
        PacketSink packetSink = this.audioEncoder;
        if (packetSink == null || (sourceParam = this.audioFormat) == null) {
            return;
        }
        // The timestamp is read as nanoseconds, e.g. 33,333,000 gives 0.033333 s.
        packetSink.deliver(sourceParam.uuid, new SimpleAudioSamplesHolder(new Rational(j, 1000000000L), byteBuffer));
    }
}
