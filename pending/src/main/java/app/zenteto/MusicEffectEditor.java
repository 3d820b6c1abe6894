package app.zenteto;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.Range;

import app.audio.MediaDurationReader;

import app.editor.music.MusicPlayerController;

import app.effects.listener.DispatchAdapter;

import app.persistence.SwitchDispatcher;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import coroutines.MathUtils;
import coroutines.PlayerJob;

import datasource.DataSourceFactory;

import drm.DrmManagerProvider;

import androidx.media3.extractor.ExtractorsFactory;

import kotlin.jvm.internal.Intrinsics;

import loaderror.LoadErrorPolicy;

import mediaitem.MediaItemBuilder;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import player.MediaItem;
import player.MediaPlayerImpl;
import player.PlayerBuilder;
import player.PlayerInternal;

import ranges.TimeRange2;

import java.io.IOException;
import java.util.Collections;

/**
 * Owns at most one player. It is null before load and after release, and play, pause and release
 * then do nothing.
 */
public final class MusicEffectEditor implements MusicPlayerController {
    public final MediaDurationReader audioDurationExtractor;
    public com.fenriro.sdk.core.effects.l_2 fadeEffect;
    public MediaPlayerImpl player;
    public PlayerJob playerEvents;
    public long sourceDurationMs;
    public TimeRange2 trimRange;
    public float volume;

    public MusicEffectEditor(Context context, MediaDurationReader mediaDurationReader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaDurationReader, "audioDurationExtractor");
        this.audioDurationExtractor = mediaDurationReader;
        // The trim range stays empty until load sets it to the full source length.
        this.trimRange = new TimeRange2(0L, 0L);
        this.fadeEffect = com.fenriro.sdk.core.effects.l_2.c;
    }

    public final void pause() {
        MediaPlayerImpl mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * The field is cleared after disposing, so a second call finds no player and does nothing.
     */
    public final void release() {
        MediaPlayerImpl mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer.dispose();
        }
        this.player = null;
    }

    /**
     * Bounds are percentages of the source length: 25 and 75 on an 8000 ms source give 2000 to
     * 6000. Before load the duration is 0, so any range becomes 0 to 0.
     */
    public final void setTrimRange(Range range) {
        Intrinsics.checkNotNullParameter(range, "range");
        Object obj = TimeRange2.EMPTY;
        Comparable lower = range.getLower();
        Intrinsics.checkNotNullExpressionValue(lower, "range.lower");
        long start = MathUtils.roundToLong(((Number) lower).floatValue() * this.sourceDurationMs / 100);
        Comparable upper = range.getUpper();
        Intrinsics.checkNotNullExpressionValue(upper, "range.upper");
        long end = MathUtils.roundToLong(((Number) upper).floatValue() * this.sourceDurationMs / 100);
        this.trimRange = new TimeRange2(start, end);
    }

    public final void load(Context context, EditorMusicEffect editorMusicEffect) {
        long durationMillis;
        Intrinsics.checkNotNullParameter(editorMusicEffect, "musicEffect");
        DataSourceFactory dataSourceFactory = new DataSourceFactory(context);
        ExtractorsFactory extractorsFactory = new ExtractorsFactory();
        synchronized (extractorsFactory) {
            // Seeking is enabled on the extractors so later seeks into the file, such as a jump to
            // the trim start, can work.
            extractorsFactory.seekingEnabled = true;
        }
        DispatchAdapter dispatchAdapter = new DispatchAdapter(extractorsFactory, 18);
        DrmManagerProvider drmManagerProvider = new DrmManagerProvider();
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy(2);
        Uri playUri = editorMusicEffect.getPlayUri();
        SwitchDispatcher switchDispatcher = MediaItem.BUNDLE_CREATOR;
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder(1);
        mediaItemBuilder.uri = playUri;
        MediaItem mediaItem = mediaItemBuilder.build();
        mediaItem.playbackProperties.getClass();
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, dispatchAdapter, drmManagerProvider.get(mediaItem), loadErrorPolicy, 1048576);
        MediaPlayerImpl newPlayer = new PlayerBuilder(context).build();
        newPlayer.verifyApplicationThread();
        PlayerInternal internalPlayer = newPlayer.internalPlayer;
        internalPlayer.getClass();
        internalPlayer.setMediaSources(Collections.singletonList(mediaSource), true);
        newPlayer.prepare();
        // The player is stored before the duration is read, so a failed duration read still leaves
        // a player in place.
        this.player = newPlayer;
        this.volume = editorMusicEffect.getVolume();
        // A positive duration stored on the effect is used as is. Otherwise the duration is read
        // from the play URI.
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
                // A failed read gives a duration of 0, so the trim range and every later
                // setTrimRange collapse to 0 to 0.
                durationMillis = 0L;
            } catch (IOException e2) {
                Log.w("EditMusicExoPlayer", "DurationExtractor exception: " + e2.getMessage());
                durationMillis = 0L;
            }
        }
        this.sourceDurationMs = durationMillis;
        // Loading always resets trimming to the whole source and discards any earlier
        // setTrimRange.
        this.trimRange = new TimeRange2(0L, this.sourceDurationMs);
    }

    public final void play() {
        MediaPlayerImpl mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.setPlayWhenReady(true);
        }
    }
}
