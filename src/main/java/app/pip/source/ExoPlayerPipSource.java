/*
 * Plays a list of media URIs in a media3-based player and exposes its video as GL texture frames
 * for a picture-in-picture layer. release2 creates the GlFrameSource, builds the player with
 * PipAudioRenderers and a VideoSizeListener, and attaches the frame source's Surface; prepare acts
 * on the player only once release2 has built it. setInputs concatenates one progressive source per
 * input and applies the first input's volume, and inputs held in pendingInputs are applied once by
 * release2 or prepare and then cleared. update hands over the frame the GlFrameSource last built,
 * and release frees both the frame source and the player so release2 can rebuild them.
 */
package app.pip.source;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;

import androidx.media3.datasource.DefaultDataSource;

import Gc.A_2;

import Hb.X_2;
import Hb.n0_2;
import Hb.o_2;


import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.extractor.DefaultExtractorsFactory;

import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;

import ic.Y_2;
import ic.p_2;

import java.util.Collections;
import java.util.List;

import s2.q_2;

import app.encoder.PacketSink;
import app.encoder.BufferSource;
import app.encoder.SourceParam;

import playback.FrameData2;
import playback.PictureInPictureSourceParams;
import playback.PlaybackController;

import pip.PipSourceType;

public final class ExoPlayerPipSource implements PlaybackController {
    public final Context context;
    public PacketSink playbackCallback;
    public long startPositionUs;
    /**
     * Starts as an empty list rather than null, so the first release2 or prepare call still runs
     * setInputs, which with no inputs sets the volume to 1.0; it is set to null once applied.
     */
    public List pendingInputs = Collections.emptyList();

    public GlFrameSource glFrameSource = null;

    public final BufferSource outputFrame = new BufferSource();

    /**
     * getRenderer returns outputFrame only while this is true.
     */
    public boolean hasOutput = false;

    /**
     * Created by release2 and set back to null by release.
     */
    public n0_2 player;

    public ExoPlayerPipSource(Context context) {
        this.context = context;
    }

    /**
     * Builds one combined source from the given inputs, hands it to the player, then sets the
     * volume from the first input. Each element must be a PictureInPictureSourceParams or the
     * loop's cast throws ClassCastException. The player is dereferenced without a check, so it
     * must already exist.
     */
    public void setInputs(List list) {
        String versionName;
        Context fromContext = this.context;
        PackageManager packageManager;
        Y_2 mediaSource;

        int i = A_2.a;
        // The app's versionName goes into the HTTP user agent; if the package lookup fails, the
        // user agent carries "?" in its place.
        try {
            packageManager = fromContext.getPackageManager();
            versionName = packageManager.getPackageInfo(fromContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            versionName = "?";
        }
        StringBuilder sb = new StringBuilder("sampleapp/");
        sb.append(versionName);
        sb.append(" (Linux;Android ");
        String str = Build.VERSION.RELEASE;
        sb.append(str);
        sb.append(") ExoPlayerLib/2.16.0");
        // Every source built below shares this user agent for HTTP requests; DefaultDataSource
        // also serves non-HTTP URIs such as local files.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(fromContext, new androidx.media3.datasource.DefaultHttpDataSource.Factory().setUserAgent(sb.toString()));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(extractorsFactory);
        DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
        // The argument 2 is DefaultLoadErrorHandlingPolicy's minimum retry count for a failed
        // load.
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy(2);
        p_2 concatenatedSource = new p_2();
        // Each input yields a media item whose URI is the input's uri, and the source built from
        // it is passed to concatenatedSource.z in list order.
        for (PictureInPictureSourceParams input : (List<PictureInPictureSourceParams>) list) {
            wb.i_2 mediaItemBuilder = new wb.i_2( 1);
            mediaItemBuilder.d = input.uri;
            androidx.media3.common.MediaItem mediaItem = mediaItemBuilder.a();
            mediaSource = new Y_2(mediaItem, dataSourceFactory, extractorFactory, drmProvider.get(mediaItem), loadErrorPolicy, 1048576);
            concatenatedSource.z(mediaSource);
        }
        this.player.I();
        Hb.t_2 playerImpl = this.player.d;
        // The player receives one source covering all inputs, not one source per input.
        playerImpl.F(Collections.singletonList(concatenatedSource), true);
        float max;
        // Only the first input's playbackVolume is used, clamped to 0..1: 1.7 gives 1.0 and -0.2
        // gives 0.0, while an empty list gives 1.0.
        if (list.size() == 0) {
            max = 1.0f;
        } else {
            max = Math.max(0.0f, Math.min(1.0f, ((PictureInPictureSourceParams) list.get(0)).playbackVolume));
        }
        Log.d("ExoPlayerPiPSource", "Prepare player: volume = " + max + ", inputs = " + list);
        StringBuilder sb2 = new StringBuilder("setVolume = ");
        sb2.append(max);
        Log.d("ExoPlayerPiPSource", sb2.toString());
        n0_2 player = this.player;
        if (player != null) {
            player.F(max);
        }
        this.player.w();
    }

    /**
     * Records the sink and start position even when no player exists yet; only with a player does
     * it apply pending inputs once and then call C(true), the same call stop makes with false.
     */
    @Override
    // playback.PlaybackController
    public void prepare( PacketSink packetSink, long j) {
        Log.d("ExoPlayerPiPSource", "play");
        this.playbackCallback = packetSink;
        this.startPositionUs = j;
        if (this.player != null) {
            List list = this.pendingInputs;
            if (list != null) {
                setInputs(list);
                this.pendingInputs = null;
            }
            n0_2 player = this.player;
            player.C(true);
        }
    }

    /**
     * Sets up playback: it creates the frame source, or marks an existing one not ready so
     * updateFrame builds no new frame until it is ready again, then builds the player only if none
     * exists, so repeated calls reuse one player.
     */
    @Override
    // playback.PlaybackController
    public void release2() {
        Log.d("ExoPlayerPiPSource", "Init");
         GlFrameSource glFrameSource = this.glFrameSource;
        if (glFrameSource == null) {
            this.glFrameSource = new GlFrameSource();
        } else {
            Log.d("ExoPlayerPiPSource", "Reset");
            glFrameSource.ready = false;
        }
        // The frame source is created above, before the player, so its Surface exists to attach
        // here.
        if (this.player == null) {
            int i = 0;
           // The callback holder ties the audio path back to this source through
           // PipAudioRenderers' pass-through processor.
           PipCallbackHolder pipCallbackHolder = new PipCallbackHolder(this);
            PipAudioRenderers pipAudioRenderers = new PipAudioRenderers(this.context, pipCallbackHolder);
            o_2 playerBuilder = new o_2(this.context, pipAudioRenderers);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.context, new AdaptiveTrackSelection.Factory());
            E8.i_2.L(!playerBuilder.q);
            playerBuilder.e = new q_2(trackSelector, 4);
            n0_2 player = playerBuilder.a();
            this.player = player;

             GlFrameSource frameSource = this.glFrameSource;
            Log.d("ExoPlayerPiPSource", "Setup player");
            Surface surface = frameSource.surface;
            player.I();
            player.z();
            player.E(surface);
            // The frame source's constructor always assigns a Surface, so here i becomes -1 and
            // both arguments to v are -1; 0 would be passed only for a null surface.
            if (surface != null) {
                i = -1;
            }
            player.v(i, i);
            // The listener is added to player.f and also passed to player.d.u; on each video size
            // change it resizes the SurfaceTexture and rebuilds the frame.
            VideoSizeListener videoSizeListener = new VideoSizeListener(frameSource);
            player.f.add(videoSizeListener);
            player.d.u(videoSizeListener);
        }
        // Inputs set before the player existed are applied now and then cleared, so prepare does
        // not apply them a second time.
        List list = this.pendingInputs;
        if (list != null) {
            setInputs(list);
            this.pendingInputs = null;
        }
    }

    /**
     * Returns null until hasOutput is set; otherwise it returns the same BufferSource instance on
     * every call.
     */
    @Override
    // playback.PlaybackController
    public SourceParam getRenderer() {
        if (this.hasOutput) {
            return this.outputFrame;
        }
        return null;
    }

    @Override
    // playback.PlaybackController
    public PipSourceType getType() {
        return PipSourceType.EXTRA;
    }

    /**
     * Frees the frame source's Surface, SurfaceTexture and GL texture, calls x on the player, then
     * drops both references so a later release2 builds fresh ones; a second call only clears
     * fields already null.
     */
    @Override
    // playback.PlaybackController
    public void release() {
         GlFrameSource glFrameSource = this.glFrameSource;
        if (glFrameSource != null) {
             glFrameSource.release();
        }
         n0_2 player = this.player;
        if (player != null) {
            player.x();
        }
        this.glFrameSource = null;
        this.player = null;
    }

    /**
     * Wraps the requested position into the current duration with a remainder, so positions past
     * the end loop back: 25000 with a duration of 10000 seeks to 5000, while 9000 stays 9000. Does
     * nothing when there is no player.
     */
    @Override
    // playback.PlaybackController
    public void seekTo(long j) {
        n0_2 player = this.player;
        if (player != null) {
            player.I();
            Hb.t_2 playerImpl = player.d;
            long j2 = -9223372036854775807L;
            // The length: the playing ad's, else the current window's (media3's getDuration).
            j2 = playerImpl.exoPlayer.getDuration();
            player.t(j % j2);
        }
    }

    /**
     * Calls C(false) on the player, the counterpart of prepare's C(true); the player and frame
     * source stay allocated until release.
     */
    @Override
    // playback.PlaybackController
    public void stop() {
        Log.d("ExoPlayerPiPSource", "Stop");
        n0_2 player = this.player;
        if (player != null) {
            player.C(false);
        }
    }

    /**
     * Returns the last frame built by the frame source, which stays null until the source is ready
     * and knows the video size; returns null when no frame source exists.
     */
    @Override
    // playback.PlaybackController
    public FrameData2 update() {
         GlFrameSource glFrameSource = this.glFrameSource;
        if (glFrameSource != null) {
            return glFrameSource.frame;
        }
        return null;
    }
}
