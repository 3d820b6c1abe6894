/*
 * Plays one music effect through an ExoPlayer while it is being trimmed. load builds a progressive
 * media source for the effect's Uri, prepares a new player and reads the source duration, then
 * resets trimRange to the whole source. setTrimRange maps percentage bounds onto that duration.
 * The playback methods act on the current player and do nothing while it is null.
 * SeekPositionCoroutine reads trimRange, volume and fadeEffect from here to keep playback inside
 * the range.
 */
package app.zenteto;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.Range;

import app.audio.MediaDurationReader;

import app.editor.music.EditMusicPlayer;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import coroutines.MathUtils;
import kotlinx.coroutines.Job;

import androidx.media3.datasource.DefaultDataSource;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;

import androidx.media3.extractor.DefaultExtractorsFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.fenriro.sdk.core.effects.FadeEffect;

import kotlin.ranges.LongRange;

import java.io.IOException;
import java.util.Collections;

public final class MusicEffectEditor implements EditMusicPlayer {
    public final MediaDurationReader audioDurationExtractor;
    /**
     * Starts as FadeEffect.DEFAULT and is read together with volume and trimRange when the
     * playback volume is computed.
     */
    public FadeEffect fadeEffect;
    /**
     * Null until load runs and again after release; each playback method checks it before use.
     */
    public ExoPlayer player;
    public Job playerEvents;
    /**
     * Set by load. It is zero when no duration could be read, which makes every range from
     * setTrimRange 0..0.
     */
    public long sourceDurationMs;
    public LongRange trimRange;
    public float volume;

    public MusicEffectEditor(Context context, MediaDurationReader mediaDurationReader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaDurationReader, "audioDurationExtractor");
        this.audioDurationExtractor = mediaDurationReader;
        this.trimRange = new LongRange(0L, 0L);
        this.fadeEffect = FadeEffect.DEFAULT;
    }

    public final void pause() {
        ExoPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * stop runs before release. The field is then cleared, so later playback calls do nothing and
     * a second release only clears it again.
     */
    public final void release() {
        ExoPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        this.player = null;
    }

    /**
     * Bounds are percentages of sourceDurationMs: a range of 10 to 50 on a 30000 ms source gives
     * 3000..15000.
     */
    public final void setTrimRange(Range range) {
        Intrinsics.checkNotNullParameter(range, "range");
        Object obj = LongRange.Companion.getEMPTY();
        Comparable lower = range.getLower();
        Intrinsics.checkNotNullExpressionValue(lower, "range.lower");
        long start = MathUtils.roundToLong(((Number) lower).floatValue() * this.sourceDurationMs / 100);
        Comparable upper = range.getUpper();
        Intrinsics.checkNotNullExpressionValue(upper, "range.upper");
        long end = MathUtils.roundToLong(((Number) upper).floatValue() * this.sourceDurationMs / 100);
        this.trimRange = new LongRange(start, end);
    }

    public final void load(Context context, EditorMusicEffect editorMusicEffect) {
        long durationMillis;
        Intrinsics.checkNotNullParameter(editorMusicEffect, "musicEffect");
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Constant-bitrate seeking lets the extractor seek in streams that lack a seek table by
        // assuming a fixed bitrate.
        synchronized (extractorsFactory) {
            extractorsFactory.setConstantBitrateSeekingEnabled(true);
        }
        ProgressiveMediaSource.Factory dispatchAdapter = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
        DefaultDrmSessionManagerProvider drmManagerProvider = new DefaultDrmSessionManagerProvider();
        // The argument sets the minimum number of load retries to 2.
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy(2);
        Uri playUri = editorMusicEffect.getPlayUri();
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(playUri);
        MediaItem mediaItem = mediaItemBuilder.build();
        // This throws NullPointerException if the built item has no local configuration; setting a
        // Uri supplies one.
        mediaItem.localConfiguration.getClass();
        ProgressiveMediaSource mediaSource = dispatchAdapter.setDrmSessionManagerProvider(drmManagerProvider).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
        ExoPlayer newPlayer = new ExoPlayer.Builder(context).build();
        // Passing true resets the playback position to the start of the new source.
        newPlayer.setMediaSources(Collections.singletonList(mediaSource), true);
        // The player is prepared but not started; playback begins only once play sets
        // playWhenReady.
        newPlayer.prepare();
        this.player = newPlayer;
        this.volume = editorMusicEffect.getVolume();
        // A positive duration stored on the effect wins. Otherwise the reader is asked, and a
        // failure there leaves 0.
        if (editorMusicEffect.getSourceDurationMs() > 0L) {
            durationMillis = editorMusicEffect.getSourceDurationMs();
        } else {
            try {
                // Lets the IOException handler below compile, as the reader declares no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                durationMillis = this.audioDurationExtractor.getDurationMillis(context, editorMusicEffect.getPlayUri(), null);
            } catch (IllegalArgumentException e) {
                Log.w("EditMusicExoPlayer", "DurationExtractor exception: " + e.getMessage());
                durationMillis = 0L;
            } catch (IOException e2) {
                Log.w("EditMusicExoPlayer", "DurationExtractor exception: " + e2.getMessage());
                durationMillis = 0L;
            }
        }
        this.sourceDurationMs = durationMillis;
        // Loading always resets the trim to the whole source and discards any earlier
        // setTrimRange.
        this.trimRange = new LongRange(0L, this.sourceDurationMs);
    }

    public final void play() {
        ExoPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.setPlayWhenReady(true);
        }
    }

    private boolean playingBeforeSeek;

    /** Written from the music trimmer (its cursor's press and release): playback stops while the cursor is dragged. */
    public final void onSeekStarted() {
        // Records whether playback was requested before the drag, so onSeekFinished restarts only
        // in that case; with no player it records false.
        playingBeforeSeek = player != null && player.getPlayWhenReady();
        pause();
    }

    public final void onSeekFinished() {
        if (playingBeforeSeek) {
            play();
        }
    }

    /** Written from the dialogs' onResume (nowhere in the first commit): playback goes on where pause left it. */
    public final void resume() {
        play();
    }
}
