package app.effects.controller;

import android.os.Handler;
import android.util.Size;
import android.view.SurfaceHolder;

import java.util.List;

import app.effects.event.PlaybackErrorPublisher;
import app.effects.state.EffectState;

/**
 * Stand-in for the video SDK's editor player (its render thread decodes the clips and draws them with the effects
 * through GL on a surface; a native renderer is not rebuilt here). It keeps what its callers set and read: started,
 * playing, the position, the effects, the surface. Started, it runs its render thread (the EffectsListenerHost
 * stand-in, whose handler is the first-commit VideoPlayerHandler): the effects and the progress callback go to it as
 * the SDK's player sends them (messages 30 and 10, the size 6), and release ends it (1); nothing is drawn. Given its
 * clips, it reports the video's size (the first clip's, read from its file by the media extractor). Playing,
 * its position moves with the clock and goes to the progress callback, up to the session's end (the range's end, else
 * the clips' length), where it stops.
 */
public class PlaybackListener implements PlaybackErrorPublisher {
    public Handler handler;
    private boolean started;
    public boolean playing;
    public volatile int positionMs;
    public Size size;
    public SurfaceHolder surfaceHolder;
    public EffectState effectState;
    public List effects;
    public int index;
    public Object callback;

    public boolean active;
    public int rangeStartMs;
    public long rangeEndMs;

    /** What the SDK graph's definition (app.di5.DiDefinition 1) hands the player: its mask renderers, the clips' index, the session factory, the context. */
    public app.effects.drawer.MaskRendererFactory maskRendererFactory;
    public app.video2.PositionIndex positionIndex;
    public AudioOutputFactory audioOutputFactory;
    public android.content.Context context;

    public PlaybackListener() {
    }

    public PlaybackListener(app.effects.drawer.MaskRendererFactory maskRendererFactory, app.video2.PositionIndex positionIndex,
            AudioOutputFactory audioOutputFactory, android.content.Context context) {
        this.maskRendererFactory = maskRendererFactory;
        this.positionIndex = positionIndex;
        this.audioOutputFactory = audioOutputFactory;
        this.context = context;
    }

    /** Made and started by the pool: ready to play. */
    public boolean isInitialized() {
        return started;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public void setEffects(EffectState effectState) {
        this.effectState = effectState;
        send(30, effectState);
    }

    public void setPlaybackRange(int startMs, long endMs) {
        this.rangeStartMs = startMs;
        this.rangeEndMs = endMs;
    }

    public boolean isStarted() {
        return started;
    }

    public void start(Size size) {
        this.size = size;
        started = true;
        host = new EffectsListenerHost();
        // The player's mask renderer (the graph's factory; a plain player makes one of its own the same way).
        host.maskOnVideoRenderer = maskRendererFactory != null
                ? maskRendererFactory.createRenderer(size.getWidth(), size.getHeight(), render.SyncMode.SYNCHRONOUS)
                : new app.effects.drawer.MaskOnVideoRenderer(new com.fenriro.sdk.core.effects.CameraFrameRenderer(size),
                        new app.effects.frame.ResolutionSizeCalculator(new app.haptics.AspectRatioProvider2(0)),
                        Math.min(size.getWidth(), size.getHeight()), render.SyncMode.SYNCHRONOUS);
        handler = host.startAndGetHandler();
        send(6, size);
    }

    public void play(boolean withEffects) {
        playing = true;
        if (clock == null || !clock.isAlive()) {
            clock = new Thread(this::runClock, "PlayerClock");
            clock.setDaemon(true);
            clock.start();
        }
    }

    private Thread clock;

    /** While playing: the position moves with the clock and is reported, until the session's end. */
    private void runClock() {
        long last = System.currentTimeMillis();
        while (playing) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
            long now = System.currentTimeMillis();
            long end = rangeEndMs > 0 ? rangeEndMs : clipsLengthMs();
            if (!playing || end <= 0) {
                last = now;
                continue;
            }
            positionMs = (int) Math.min(end, positionMs + now - last);
            last = now;
            if (callback instanceof app.effects.event.PlaybackCallback) {
                ((app.effects.event.PlaybackCallback) callback).onProgressChanged(positionMs);
            }
            if (positionMs >= end) {
                playing = false;
            }
        }
    }

    private long clipsLengthMs() {
        long length = 0;
        List clips = effects;
        if (clips != null) {
            for (Object clip : clips) {
                length += ((app.effects.frame.VideoRecordRange) clip).getLengthMs();
            }
        }
        return length;
    }

    public void pause() {
        playing = false;
    }

    /** Starts or stops playing (AutoCutViewModel.play). */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /** The music effects played with the clips (AutoCutViewModel.applyThemeWithTrack). */
    public List musicEffects;

    public void updateMusicEffects(List musicEffects) {
        this.musicEffects = musicEffects;
    }

    public void seekTo(int positionMs) {
        this.positionMs = positionMs;
    }

    public void releaseSurface(SurfaceHolder holder) {
        if (surfaceHolder == holder) surfaceHolder = null;
        playing = false;
    }

    public void setEffects(int index, List effects) {
        this.effects = effects;
        videoSize = effects == null || effects.isEmpty() ? null : sizeOf(((app.effects.frame.VideoRecordRange) effects.get(0)).getSourceUri());
    }

    /** The size of the video it plays: the first clip's video track's, as its file holds it; null until it has clips whose file it reads. */
    public Size videoSize;

    private Size sizeOf(android.net.Uri uri) {
        android.media.MediaExtractor extractor = new android.media.MediaExtractor();
        try {
            if (context != null) extractor.setDataSource(context, uri, null);
            else extractor.setDataSource(uri.getPath());
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                android.media.MediaFormat format = extractor.getTrackFormat(i);
                if (format.getString(android.media.MediaFormat.KEY_MIME).startsWith("video/")) {
                    return new Size(format.getInteger(android.media.MediaFormat.KEY_WIDTH), format.getInteger(android.media.MediaFormat.KEY_HEIGHT));
                }
            }
        } catch (java.io.IOException e) {
            // not a file it reads: no size
        } finally {
            extractor.release();
        }
        return null;
    }

    public void setEffectState(EffectState effectState) {
        this.effectState = effectState;
        send(30, effectState);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
        send(10, callback);
    }

    /** The music timeline's mode, scale type, clip and track volumes and the music effects, as the timeline view models set them. */
    public boolean zenteToMode;
    public Object scaleType;
    public float videoVolume = 1f;
    public float volume = 1f;

    public void setZenteToMode(boolean zenteToMode) {
        this.zenteToMode = zenteToMode;
    }

    public void setScaleType(Object scaleType) {
        this.scaleType = scaleType;
    }

    public void setVideoVolume(float volume) {
        this.videoVolume = volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setEffects(List musicEffects) {
        this.musicEffects = musicEffects;
    }

    /** A voice recording stops: the player pauses at the given position. */
    public void stopRecording(int positionMs) {
        this.positionMs = positionMs;
        playing = false;
    }

    public void release(boolean force) {
        started = false;
        playing = false;
        send(1, null);
        handler = null;
    }

    /** The player takes its clips again (the trimmer's transition preview, TrimmerUiHandler kind 19); it keeps its place. */
    public void refresh(boolean keepPosition) {
        if (!keepPosition) positionMs = 0;
    }

    /** A mask effect's loading (MaskOnVideoRenderer): started, then finished (failed or not). */
    public boolean maskLoading;
    public int masksLoaded;

    public void onLoadStarted() {
        maskLoading = true;
    }

    public void onLoadFinished(boolean failed) {
        maskLoading = false;
        masksLoaded++;
    }

    /** The render thread (made when the player starts). */
    public EffectsListenerHost host;

    private void send(int what, Object obj) {
        Handler target = handler;
        if (target != null) {
            target.sendMessage(target.obtainMessage(what, obj));
        }
    }
}
