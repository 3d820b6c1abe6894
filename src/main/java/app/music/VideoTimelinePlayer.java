/*
 * Plays a timeline of clipped video records through a player assembled from androidx.media3 parts
 * that renders into a SurfaceTexture, and keeps two MusicEffectPlayer instances in step with it:
 * the primary one plays the clips given to setMusicEffects, the secondary one the extra audio
 * tracks attached to video clips. setVideoListener builds the texture, surface and player; until
 * it has run, setTrackRanges only records clips and audio sources. Timeline positions in
 * milliseconds come from durationHelper offsets plus the time inside the current clip. Seeks,
 * play, pause and restarts are forwarded to both music players, and speed effects and decode
 * parameters follow the clip under the current position.
 */
package app.music;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;

import Hb.C_2;
import Hb.D_2;
import Hb.X_2;
import Hb.Y_2;
import Hb.l_2;
import Hb.n0_2;
import Hb.o_2;
import Hb.t_2;

import app.action.Producer;

import app.callback.FrameAvailableCallback;

import media.VideoDrawParams;

import app.effects.controller.AudioOutputSession;
import app.effects.controller.FrameListenerSink;
import app.effects.controller.PlayerListener;

import app.effects.event.PlaybackState;

import app.effects.frame.TimeBundle;
import app.effects.frame.VideoRecordRange;

import O9.TrackEffect;

import app.gl.GlUtil;

import range.TimeRange2;

import app.effects.controller.VideoListener;

import app.util2.CommonUtils;

import app.video2.PositionIndex;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Size;
import android.view.Surface;

import com.fenriro.sdk.ve.media.DecodeParams;

import ic.p_2;
import ic.s_2;

import j2.z_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import s2.q_2;

public final class VideoTimelinePlayer implements AudioOutputSession {
    public final Context context;
    public final PositionIndex durationHelper;
    /**
     * Both clip lists are final and are only cleared and refilled, so each list object stays the
     * same for the life of this instance.
     */
    public final ArrayList videoClips = new ArrayList();
    public final ArrayList audioClips = new ArrayList();

    /**
     * Mirrors the last play or pause request so that a rebuilt player in setVideoListener, a
     * reloaded timeline in setTrackRanges and newly set music effects all resume in the same
     * state.
     */
    public boolean playWhenReady;

    public MusicEffectPlayer primaryPlayer;
    public MusicEffectPlayer secondaryPlayer;
    public n0_2 player;

    /**
     * Size used for the texture's default buffer and for DecodeParams draw size; setVideoSize
     * replaces it.
     */
    public Size outputSize = new Size(720, 1280);
    /**
     * Keyed by each clip's mediaId, so a clip's source is probed with MediaExtractor only once and
     * later calls just update the cached params.
     */
    public final LinkedHashMap decodeParamsCache = new LinkedHashMap();
    public PlayerListener playbackListener;

    public final FrameAvailableCallback surfaceFrameListener;
    public FrameListenerSink videoListener;

    /**
     * Defaults to 0 until setVideoVolume runs; setVideoListener hands this stored value to each
     * newly built player.
     */
    public float volume;
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public boolean speedEffectsEnabled;
    public Iterable speedEffects;
    /**
     * Current playback speed, 1.0 when no speed effect applies; applySpeed and setTrackRanges
     * compare against it before pushing a new value to the player.
     */
    public float speed;
    /**
     * Created with LazyThreadSafetyMode.NONE, so the first getValue must not race across threads;
     * setVideoListener casts its value to a LoadControl for the player builder.
     */
    public final Lazy lazyAudioAttributes;
    public final PlayerEventListener renderListener;

    /**
     * Starts at normal speed with speed effects enabled but none set, so applySpeed keeps 1.0
     * until setSpeedEffects supplies effects.
     */
    public VideoTimelinePlayer(Context context, PositionIndex positionIndex) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(positionIndex, "durationHelper");
        this.context = context;
        this.durationHelper = positionIndex;

        this.speed = 1.0F;
        this.speedEffectsEnabled = true;
        this.speedEffects = EmptyList.INSTANCE;
        this.lazyAudioAttributes = LazyKt.lazy(LazyThreadSafetyMode.NONE, LoadControlFactory.INSTANCE);
        this.surfaceFrameListener = new FrameAvailableCallback(this, 2);
        this.renderListener = new PlayerEventListener(this);
    }

    @Override
    public final void setVideoListener(VideoListener frameListener) {
        Intrinsics.checkNotNullParameter(frameListener, "videoListener");

        // Stores the sink, then tears down and rebuilds the whole output chain, so calling it
        // again replaces any existing player, texture and surface.
        this.videoListener = frameListener;

        n0_2 localPlayer = player;
        if (localPlayer != null) {
            localPlayer.x();
        }

        // The old texture and surface are released before a new GL texture is created, so nothing
        // keeps drawing into the texture name that deleteTexture frees.
        SurfaceTexture oldTexture = surfaceTexture;
        if (oldTexture != null) {
            oldTexture.release();
        }

        Surface oldSurface = surface;
        if (oldSurface != null) {
            oldSurface.release();
        }

        GlUtil.deleteTexture(textureId);
        this.textureId = GlUtil.createTexture();
        int textureName = this.textureId;
        SurfaceTexture texture = new SurfaceTexture(textureName);
        // The buffer size comes from outputSize, so a size set earlier through setVideoSize
        // already applies to the new texture.
        texture.setDefaultBufferSize(this.outputSize.getWidth(), this.outputSize.getHeight());
        this.surfaceTexture = texture;
        this.surface = new Surface(this.surfaceTexture);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.context, new AdaptiveTrackSelection.Factory());
        l_2 renderersFactory = new l_2(this.context);
        renderersFactory.c = true;
        o_2 builder = new o_2(this.context, renderersFactory);
        E8.i_2.L(!builder.q);
        builder.e = new q_2(trackSelector, 4);
        androidx.media3.exoplayer.LoadControl loadControl = (androidx.media3.exoplayer.LoadControl) this.lazyAudioAttributes.getValue();
        E8.i_2.L(!builder.q);
        builder.f = new q_2(loadControl, 3);
        n0_2 localPlayer_2 = builder.a();

        localPlayer_2.w();
        localPlayer_2.D(2);
        Surface outputSurface = this.surface;
        localPlayer_2.I();
        localPlayer_2.z();
        localPlayer_2.E(outputSurface);
        int surfaceSize;
        // The surface was created just above and is not null here, so both dimensions passed to v
        // are -1.
        if (outputSurface == null) {
            surfaceSize = 0;
        } else {
            surfaceSize = -1;
        }
        localPlayer_2.v(surfaceSize, surfaceSize);
        // Reapplies the stored volume, playWhenReady and the registration of renderListener so the
        // new player matches the state of the one it replaces.
        localPlayer_2.F(volume);

        PlayerEventListener playerEventListener = this.renderListener;

        localPlayer_2.f.add(playerEventListener);
        localPlayer_2.d.u(playerEventListener);
        localPlayer_2.C(playWhenReady);
        localPlayer_2.t(0L);
        this.player = localPlayer_2;
    }

    @Override
    public final void release(Producer onReleased) {
        // Setting the music effects to an empty list clears audioClips and gives the primary
        // player an empty list, creating one if none exists; with an empty list it is never
        // started here.
        n0_2 localPlayer = this.player;
        if (localPlayer != null) {
            localPlayer.x();
        }

        this.setMusicEffects(EmptyList.INSTANCE);
        this.player = null;

        GlUtil.deleteTexture(this.textureId);

        SurfaceTexture oldTexture = surfaceTexture;
        if (oldTexture != null) {
            oldTexture.release();
        }

        this.surfaceTexture = null;

        Surface oldSurface = this.surface;
        if (oldSurface != null) {
            oldSurface.release();
        }

        this.surface = null;
        // Runs only after the player reference, texture and surface have all been dropped.
        onReleased.invoke();
    }

    @Override
    public final void seekTo(TimeBundle timeBundle) {
        Intrinsics.checkNotNullParameter(timeBundle, "timeBundle");
        n0_2 localPlayer = player;
        int time = timeBundle.time;
        int window = timeBundle.window;
        if (localPlayer != null) {
            // Music players take a timeline position, the clip's start offset plus the time inside
            // it: window 2 starting at 5000 ms with time 1200 gives 6200 ms.
            localPlayer.c(window, time);
        }

        PositionIndex pd = durationHelper;

        MusicEffectPlayer localSecondaryPlayer = this.secondaryPlayer;
        if (localSecondaryPlayer != null) {
            localSecondaryPlayer.updatePosition(pd.startOf(window) + time);
        }

        MusicEffectPlayer localPrimaryPlayer = this.primaryPlayer;
        if (localPrimaryPlayer != null) {
            localPrimaryPlayer.updatePosition(pd.startOf(window) + time);
        }
    }

    @Override
    public final void play(boolean looping) {
        n0_2 localPlayer = player;
        if (localPlayer != null) {
            // Looping maps to 2 and one-shot playback to 0 for D; nothing happens, music players
            // included, when no player has been built.
            localPlayer.D(looping ? 2 : 0);
            localPlayer.C(true);
            playWhenReady = true;
            MusicEffectPlayer localPrimaryPlayer = primaryPlayer;
            if (localPrimaryPlayer != null) {
                // Both music players are started from the same timeline position the video resumes
                // at, computed by getCurrentPositionMs.
                localPrimaryPlayer.onVideoStarted(getCurrentPositionMs());
            }

            MusicEffectPlayer localSecondaryPlayer = secondaryPlayer;
            if (localSecondaryPlayer != null) {
                localSecondaryPlayer.onVideoStarted(getCurrentPositionMs());
            }
        }
    }

    @Override
    public final void seekToStart() {
        n0_2 localPlayer = player;
        if (localPlayer != null) {
            // The video goes back to the first clip at time 0 while both music players restart
            // from their own beginning.
            localPlayer.c(0, 0L);
        }

        MusicEffectPlayer localPrimaryPlayer = primaryPlayer;
        if (localPrimaryPlayer != null) {
            localPrimaryPlayer.restart();
        }

        MusicEffectPlayer localSecondaryPlayer = secondaryPlayer;
        if (localSecondaryPlayer != null) {
            localSecondaryPlayer.restart();
        }
    }

    @Override
    public final TimeBundle getCurrentPosition() {
        n0_2 localPlayer = player;
        if (localPlayer != null) {
            int currentItem = localPlayer.i();
            long position = localPlayer.n();
            VideoRecordRange currentClip = (VideoRecordRange) lg.u_2.D1(localPlayer.i(), videoClips);
            // The reported time never exceeds the current clip's playToMs; when no clip is found
            // for the current index it is clamped to 0. A position of 4300 in a clip ending at
            // 4000 reports 4000.
            int time = (int) Math.min(position, currentClip != null ? currentClip.playToMs : 0L);
            return new TimeBundle(currentItem, time);
        } else {
            return null;
        }
    }

    @Override
    public final boolean isFinished() {
        TimeBundle timeBundle = getCurrentPosition();
        // Finished means the timeline position has reached durationHelper.total; with no player
        // there is no position and the answer is false.
        return timeBundle != null
                ? durationHelper.startOf(timeBundle.window) + timeBundle.time >= durationHelper.total
                : false;
    }

    @Override
    public final void setVideoVolume(float volume) {
        // Clamped to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.0; the clamped value is stored
        // even without a player so the next one built gets it.
        float clampedVolume = RangesKt.coerceIn(volume, 0.0F, 1.0F);
        n0_2 localPlayer = this.player;
        if (localPlayer != null) {
            localPlayer.F(clampedVolume);
        }

        this.volume = clampedVolume;
    }

    @Override
    public final void setSpeedEffectsEnabled(boolean enabled) {
        // Takes effect at once through applySpeed; turning effects off drops the speed back to
        // 1.0.
        this.speedEffectsEnabled = enabled;
        applySpeed();
    }

    @Override
    public final void setSpeedEffects(ArrayList effects) {
        Intrinsics.checkNotNullParameter(effects, "speedEffects");
        // The list is stored as given and only read later, when applySpeed looks for the first
        // effect active at the current position.
        this.speedEffects = effects;
        applySpeed();
    }

    @Override
    public final void pause() {
        n0_2 localPlayer = player;
        if (localPlayer != null) {
            localPlayer.C(false);
            playWhenReady = false;
            // The IDLE notification and the playWhenReady update happen only when a player exists,
            // while both music players are stopped in either case.
            PlayerListener listener = playbackListener;
            if (listener != null) {
                listener.onStateChanged(PlaybackState.IDLE);
            }
        }

        MusicEffectPlayer localPrimaryPlayer = primaryPlayer;
        if (localPrimaryPlayer != null) {
            localPrimaryPlayer.stop();
        }

        MusicEffectPlayer localSecondaryPlayer = secondaryPlayer;
        if (localSecondaryPlayer != null) {
            localSecondaryPlayer.stop();
        }
    }

    @Override
    public final void setMusicEffects(List audioClips) {
        // The primary player receives this.audioClips list itself, not the caller's list.
        ArrayList clips = this.audioClips;
        clips.clear();
        clips.addAll((Collection) audioClips);
        MusicEffectPlayer localPrimaryPlayer = primaryPlayer;

        Unit updated = null;

        // Reuses the primary player when present, otherwise creates one with the new clips, so
        // after this call primaryPlayer is never null.
        if (localPrimaryPlayer != null) {
            localPrimaryPlayer.setEffects((List) clips);
            updated = Unit.INSTANCE;
        }

        if (updated == null) {
            MusicEffectPlayer newPlayer = new MusicEffectPlayer(this.context);
            newPlayer.setEffects((List) clips);
            primaryPlayer = newPlayer;
        }

        // Starting happens only while playback was requested and there is something to play; an
        // empty list leaves the player idle.
        if (!clips.isEmpty() && playWhenReady) {
            MusicEffectPlayer startedPlayer = primaryPlayer;
            if (startedPlayer != null) {
                startedPlayer.onVideoStarted(getCurrentPositionMs());
            }
        }
    }

    @Override
    public final ArrayList setTrackRanges(List videoClips, TimeBundle sourceUri) {
        // Every new timeline starts at normal speed; the player is only updated when its current
        // playback parameters differ from the 1.0 value.
        speed = 1.0F;
        n0_2 localPlayer = player;
        if (localPlayer != null) {
            Y_2 playbackParameters = new Y_2(speed);
            localPlayer.I();

            t_2 localProcessor = localPlayer.d;
            if (!localProcessor.B.n.equals(playbackParameters)) {
                X_2 playbackInfo = localProcessor.B.f(playbackParameters);
                localProcessor.s = localProcessor.s + 1;
                localProcessor.g.W.a(4, playbackParameters).b();
                localProcessor.J(playbackInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);
            }
        }

        durationHelper.setSizes((List<VideoRecordRange>) videoClips);
        SurfaceTexture localTexture = surfaceTexture;
        if (localTexture != null) {

            // The frame listener is bound to a Handler on the calling thread's looper, so with a
            // texture present this must be called from a looper thread or it throws
            // IllegalArgumentException.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }

            localTexture.setOnFrameAvailableListener(
                    surfaceFrameListener,
                    new Handler(looper)
            );
        }

        this.videoClips.clear();
        this.videoClips.addAll((Collection) videoClips);
        n0_2 currentPlayer = player;

        if (currentPlayer != null) {
            // The position is kept unless it lies at or beyond the new timeline's end: at 9000 ms
            // with new clips totalling 8000 ms, resetPosition is true.
            boolean resetPosition = getCurrentPositionMs() >= CommonUtils.totalSize((List) videoClips);

            androidx.media3.datasource.DefaultDataSource.Factory dataSourceFactory = new androidx.media3.datasource.DefaultDataSource.Factory(context);
            s_2 mediaSourceFactory = new s_2(dataSourceFactory, new androidx.media3.extractor.DefaultExtractorsFactory());
            p_2 concatMds = new p_2(new ic.a_2[0]);

            // Each clip becomes one clipped media item from playFromMs to playToMs, and all of
            // them go into one concatenated source in list order; the checked conditions require a
            // non-negative start and an end that is non-negative or Long.MIN_VALUE.
            for (VideoRecordRange videoClip : (List<VideoRecordRange>) videoClips) {
                z_2 clippingBuilder = new z_2();
                long playFromMs = videoClip.playFromMs;
                E8.i_2.C(playFromMs >= 0L);
                clippingBuilder.a = playFromMs;
                long playToMs = videoClip.playToMs;
                E8.i_2.C(playToMs == Long.MIN_VALUE || playToMs >= 0L);
                clippingBuilder.b = playToMs;
                C_2 clipping = new D_2(clippingBuilder);
                wb.i_2 mediaItemBuilder = new wb.i_2(1);
                mediaItemBuilder.d = videoClip.sourceUri;
                z_2 clippingConfiguration = new z_2(0);
                clippingConfiguration.a = clipping.x;
                clippingConfiguration.b = clipping.y;
                clippingConfiguration.c = clipping.R;
                clippingConfiguration.d = clipping.S;
                clippingConfiguration.e = clipping.T;
                mediaItemBuilder.e = clippingConfiguration;

                ic.a_2 mediaSource = mediaSourceFactory.c(mediaItemBuilder.a());
                Intrinsics.checkNotNullExpressionValue(mediaSource, "dataSourceFactory.createMediaSource(mediaItem)");
                concatMds.z(mediaSource);
            }

            currentPlayer.I();
            t_2 playerImpl = currentPlayer.d;
            // The single concatenated source replaces what the player held, and playWhenReady is
            // reapplied right after.
            playerImpl.F(Collections.singletonList(concatMds), resetPosition);
            currentPlayer.C(playWhenReady);
        }

        // Collect the additional audio tracks of the clips together with their timeline offsets
        ArrayList audioSources = new ArrayList();
        Iterator iterator = this.videoClips.iterator();
        int index = 0;
        ExoPlayerAudioSource audioSource;
        while (true) {
            boolean hasNext = iterator.hasNext();
            audioSource = null;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The index runs in step with the iterator so that durationHelper.startOf(index) gives
            // each clip's offset on the timeline.
            if (index < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }

            VideoRecordRange videoClip = (VideoRecordRange) next;
            // Clips whose additional audio URI equals Uri.EMPTY have no extra track and add no
            // audio source.
            if (!Intrinsics.areEqual(videoClip.additionalAudioSourceUri, Uri.EMPTY)) {
                audioSource = new ExoPlayerAudioSource(
                    videoClip.additionalAudioSourceVolume,
                    videoClip.playFromMs,
                    videoClip.getLengthMs(),
                    durationHelper.startOf(index),
                    videoClip.additionalAudioSourceUri,
                    videoClip.mediaId
                );
            }

            if (audioSource != null) {
                audioSources.add(audioSource);
            }

            index = nextIndex;
        }
        // The secondary player is reused or created, so it is never null after this point, and it
        // gets the rebuilt list even when that list is empty.
        MusicEffectPlayer localSecondaryPlayer = this.secondaryPlayer;
        boolean updated = false;
        if (localSecondaryPlayer != null) {
            localSecondaryPlayer.setEffects((List) audioSources);
            updated = true;
        }

        if (!updated) {
            MusicEffectPlayer newPlayer = new MusicEffectPlayer(this.context);
            newPlayer.setEffects((List) audioSources);
            this.secondaryPlayer = newPlayer;
        }

        MusicEffectPlayer audioPlayer = this.secondaryPlayer;
        if (audioPlayer != null) {
            // Receives the speed reset to 1.0 at the top of this method.
            audioPlayer.setVolume(speed);
        }

        audioPlayer = this.secondaryPlayer;
        if (audioPlayer != null && playWhenReady) {
            audioPlayer.onVideoStarted(getCurrentPositionMs());
        }

        MusicEffectPlayer localPrimaryPlayer = primaryPlayer;
        if (localPrimaryPlayer != null) {
            n0_2 activePlayer = player;
            if (activePlayer != null && activePlayer.s()) {
                localPrimaryPlayer.onVideoStarted(getCurrentPositionMs());
            }
        }

        // A non-null sourceUri bundle is treated as a window and time to seek to once the new
        // timeline is loaded.
        if (sourceUri != null) {
            this.seekTo(sourceUri);
        }

        Iterable clips = (Iterable) videoClips;
        // Returns one TimeRange2 per clip with its playFromMs and playToMs, in the same order as
        // the clips passed in.
        ArrayList ranges = new ArrayList(CollectionsKt.collectionSizeOrDefault(clips, 10));

        for (VideoRecordRange videoClip : (Iterable<VideoRecordRange>) clips) {
            long playFromMs = videoClip.playFromMs;
            long playToMs = videoClip.playToMs;
            ranges.add(new TimeRange2(playFromMs, playToMs));
        }

        return ranges;
    }

    @Override
    public final void onTrackIndexChanged(int index) {
        MusicEffectPlayer localPrimaryPlayer = primaryPlayer;
        if (localPrimaryPlayer != null) {
            // The new clip index is passed on to both music players.
            localPrimaryPlayer.seekTo(index);
        }

        MusicEffectPlayer localSecondaryPlayer = secondaryPlayer;
        if (localSecondaryPlayer != null) {
            localSecondaryPlayer.seekTo(index);
        }

        n0_2 localPlayer = player;
        if (localPlayer != null) {
            localPlayer.i();
        }
    }

    @Override
    public final void setVideoSize(Size size) {
        Intrinsics.checkNotNullParameter(size, "size");
        this.outputSize = size;
        SurfaceTexture localTexture = surfaceTexture;
        if (localTexture != null) {
            // Resizes the existing texture at once and refreshes the current clip's decode params
            // so their draw size follows the new size.
            localTexture.setDefaultBufferSize(size.getWidth(), this.outputSize.getHeight());
        }

        updateDecodeParams();
    }

    @Override
    public final void setPlayerListener(PlayerListener localPlayer) {
        Intrinsics.checkNotNullParameter(localPlayer, "listener");
        this.playbackListener = localPlayer;
    }

    public final long getCurrentPositionMs() {
        n0_2 localPlayer = player;
        long position = 0L;
        if (localPlayer != null) {
            // Timeline position in milliseconds: the player's time inside the current item plus
            // CommonUtils.totalSize of the clip sublist that e2 returns for the current item
            // index. Returns 0 without a player.
            long previousClipsMs = CommonUtils.totalSize(lg.u_2.e2(videoClips, localPlayer.i()));
            position = localPlayer.n() + previousClipsMs;
        }

        return position;
    }

    public final void updateDecodeParams() {
        n0_2 localPlayer = player;
        VideoRecordRange videoClip = null;

        if (localPlayer != null) {
            ArrayList clips = videoClips;
            videoClip = (VideoRecordRange) lg.u_2.D1(localPlayer.i(), clips);
        }

        // Nothing to do without a player or a clip at the current index.
        if (videoClip == null) {
            return;
        }

        MediaFormat videoFormat;

        LinkedHashMap paramsCache = decodeParamsCache;
        ParcelUuid videoMediaId = videoClip.mediaId;
        DecodeParams cachedParams = (DecodeParams) paramsCache.get(videoMediaId);

        VideoDrawParams clipDrawParams = videoClip.drawParams;
        // A cached entry recomputes its matrices only when the output size changed, while draw
        // params and rotation are reapplied on every call.
        if (cachedParams != null) {
            Size size = outputSize;
            if (!size.equals(cachedParams.drawSize)) {
                cachedParams.drawSize = size;
                cachedParams.updateMatrices();
            }

            cachedParams.setDrawParams(clipDrawParams);
            cachedParams.setRotation(videoClip.rotation.getAngle());
        } else {

            videoFormat = null;
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(context, videoClip.sourceUri, null);
                int trackCount = extractor.getTrackCount();

                for (int trackIndex = 0; trackIndex < trackCount; ++trackIndex) {
                    MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);

                    Intrinsics.checkNotNullExpressionValue(trackFormat, "extractor.getTrackFormat(it)");
                    // A track without a mime key is treated as an empty string and skipped; the
                    // first track whose mime starts with "video/" is used.
                    String mime = trackFormat.getString("mime");
                    if (mime == null) {
                        mime = "";
                    }

                    if (StringsKt.startsWith(mime, "video/", false)) {
                        videoFormat = trackFormat;
                        break;
                    }
                }
            } catch (IOException e) {
                // an unreadable source leaves no video format
            } finally {
                // The extractor is released whether probing succeeded or not.
                extractor.release();
            }

            // When no video track was found or the source could not be read, nothing is cached, so
            // the next call probes the source again.
            if (videoFormat != null) {
                DecodeParams newParams = new DecodeParams(videoFormat, clipDrawParams, outputSize);
                newParams.setRotation(videoClip.rotation.getAngle());
                paramsCache.put(videoMediaId, newParams);
            }
        }
    }

    public final void applySpeed() {
        // With effects disabled the speed is forced back to 1.0, and the player and secondary
        // music player are only touched when it was something else.
        if (!speedEffectsEnabled) {
            if (speed != 1.0F) {
                speed = 1.0F;
                n0_2 localPlayer = player;
                if (localPlayer != null) {
                    Y_2 playerParameter = new Y_2(speed);
                    localPlayer.I();

                    t_2 playbackInfo = localPlayer.d;
                    if (!playbackInfo.B.n.equals(playerParameter)) {
                        X_2 playbackInfo2 = playbackInfo.B.f(playerParameter);
                        playbackInfo.s = playbackInfo.s + 1;
                        playbackInfo.g.W.a(4, playerParameter).b();
                        playbackInfo.J(playbackInfo2, 0, 1, false, false, 5, -9223372036854775807L, -1);
                    }
                }

                MusicEffectPlayer localPlayer2 = secondaryPlayer;
                if (localPlayer2 != null) {
                    localPlayer2.setVolume(speed);
                }
            }
        } else {
            // Without a player there is no position and the speed stays as it is.
            TimeBundle timeBundle = getCurrentPosition();
            if (timeBundle != null) {
                float target = 1.0F;
                // The first effect active at the current position wins, even if later effects in
                // the list also cover it.
                for (TrackEffect effect : (Iterable<TrackEffect>) speedEffects) {
                    if (effect.isActiveAt(timeBundle)) {
                        target = effect.speedFactor();
                        break;
                    }
                }

                // The active effect's speed (1.0 outside every effect) is pushed to the player and
                // the secondary music player when it differs from the current one by more than 0.1.
                if (Math.abs(target - speed) > 0.1F) {
                    speed = target;
                    n0_2 localPlayer = player;
                    if (localPlayer != null) {
                        Y_2 playerParameter = new Y_2(speed);
                        localPlayer.I();

                        t_2 playbackInfo = localPlayer.d;
                        if (!playbackInfo.B.n.equals(playerParameter)) {
                            X_2 playbackInfo2 = playbackInfo.B.f(playerParameter);
                            playbackInfo.s = playbackInfo.s + 1;
                            playbackInfo.g.W.a(4, playerParameter).b();
                            playbackInfo.J(playbackInfo2, 0, 1, false, false, 5, -9223372036854775807L, -1);
                        }
                    }

                    MusicEffectPlayer localPlayer2 = secondaryPlayer;
                    if (localPlayer2 != null) {
                        localPlayer2.setVolume(speed);
                    }
                }
            }
        }
    }

}
