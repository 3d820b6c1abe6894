/*
 * Keeps the cover screen's state and drives its preview player. The picked frame position lives in
 * playbackPosition: updateCover sets it, and preparePlayer reapplies it when it acquires a
 * renderer. releasePlayer undoes preparePlayer by stopping thumb collection, detaching the surface
 * and returning the player to the pool. A gallery photo enters through loadFile, which sets
 * awaitingCoverReset so that resetCover keeps it. Thumb callbacks arrive through ThumbConsumer and
 * are passed on to thumbRequests and thumbsMetaState.
 */
package app.cover;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.SurfaceHolder;

import androidx.lifecycle.h0_2;

import app.editor5.EffectsUtils;

import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler;
import com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta;
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta;
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread;
import com.fenriro.sdk.ve.thumbs.ThumbConsumer;
import com.fenriro.sdk.ve.thumbs.ThumbMessageHandler;

import common.HapticActionHandler;

import app.editor3.EditorConfig;
import app.editor3.EditorEvents;
import app.editor3.PlayerHolder;

import app.editor4.CancelledResult;
import app.editor4.ThumbCollectorRegistry;

import app.dialog.OneShotValue;

import app.export2.ExportTaskParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import lg.u_2;

import app.sticker.flow.ProgressListener;

import app.effects.controller.PlaybackListener;

import app.effects.event.PlaybackErrorPublisher;
import app.effects.event.RendererPool;

import app.util2.CommonUtils;

import app.effects7.UriValidator;

public final class CoverViewModel extends EffectsUtils implements ThumbConsumer {
    /**
     * Null until preparePlayer acquires one and again after releasePlayer; click handling treats
     * null as having no player.
     */
    public PlaybackErrorPublisher player;
    /**
     * True while a gallery photo should survive resetCover; loadFile sets it and the remove-photo
     * click clears it.
     */
    public boolean awaitingCoverReset;
    public final Context context;
    public final EditorConfig editorConfig;
    public final EditorEvents sessionHelper;
    public final PlayerHolder exportParamsHolder;
    public final UriValidator mediaDataGalleryValidator;
    public final RendererPool videoPlayerProvider;
    public final HapticActionHandler actionHandler;
    public final ThumbCollectorRegistry thumbCollectorsCache;
    public final h0_2 navigationEvents;
    public final h0_2 coverDataState;
    public final h0_2 thumbsMetaState;
    public final MutableSharedFlow thumbRequests;
    /**
     * Picked frame position in ms, kept across player changes and reset to 0 by resetCover.
     */
    public long playbackPosition;
    public final ThumbMessageHandler thumbsListener;
    public ThumbCollectorHandler thumbsHandler;
    public final h0_2 playerErrorEvents;
    public final ProgressListener playerCallback;

    public CoverViewModel(Context context, EditorConfig editorConfig, EditorEvents sessionHelper, PlayerHolder exportParamsHolder, UriValidator mediaDataGalleryValidator, RendererPool videoPlayerProvider, HapticActionHandler actionHandler, ThumbCollectorRegistry thumbCollectorsCache) {
        super();
        this.context = context;
        this.editorConfig = editorConfig;
        this.sessionHelper = sessionHelper;
        this.exportParamsHolder = exportParamsHolder;
        this.mediaDataGalleryValidator = mediaDataGalleryValidator;
        this.videoPlayerProvider = videoPlayerProvider;
        this.actionHandler = actionHandler;
        this.thumbCollectorsCache = thumbCollectorsCache;
        CancelledResult cancelledResult = CancelledResult.INSTANCE;
        // navigationEvents starts with a cancelled result, so it holds a value before any confirm
        // click.
        Object navigationEventsState = new OneShotValue(cancelledResult);
        this.navigationEvents = new h0_2(navigationEventsState);
        Uri emptyUri = Uri.EMPTY;
        CoverData emptyCoverData = new CoverData(emptyUri);
        this.coverDataState = new h0_2(emptyCoverData);
        this.thumbsMetaState = new h0_2();
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        // DROP_OLDEST is passed as the overflow policy of thumbRequests, the flow onThumbs emits
        // to.
        this.thumbRequests = Qh.e0_2.b(1, 0, overflow, 2);
        this.thumbsListener = new ThumbMessageHandler(this);
        this.playerErrorEvents = new h0_2();
        this.playerCallback = new ProgressListener(this, 1);
    }

    /**
     * Thumb collector errors are dropped without any state change.
     */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onThumbs(Map thumbsData) {
        // tryEmit does not suspend, so this plain callback can emit directly; its boolean result
        // is ignored.
        this.thumbRequests.tryEmit(lg.r_2.h1((Iterable) thumbsData.values()));
    }

    /**
     * Passes each entry's id to MapsKt.toMap together with a list made of a single 0 and running
     * totals of thumb counts. The meta is published only afterwards.
     */
    @Override
    public void onMetaCollected(ResultVideoThumbsMeta resultMeta) {
        Collection startOffsets = (Collection) CommonUtils.singletonListOf(0);
        List thumbsMeta = resultMeta.videoRangesThumbsMeta;
        Iterable iterable = (Iterable) u_2.w1(thumbsMeta);
        Collection thumbCounts = new ArrayList(lg.r_2.g1(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            thumbCounts.add(((SingleVideoRangeThumbsMeta) iterator.next()).thumbsCount);
        }

        // Running totals of the thumb counts
        iterator = ((List) thumbCounts).iterator();
        Iterable offsets;
        // With no counts there are no running totals, and the fixed kotlin.collections.EmptyList.INSTANCE list is used.
        if (!iterator.hasNext()) {
            offsets = kotlin.collections.EmptyList.INSTANCE;
        } else {
            // The first count seeds the sum; for counts 3, 5 and 2 the running totals are 3, 8 and
            // 10.
            Object sum = iterator.next();
            Collection runningSums = new ArrayList(lg.r_2.g1((Iterable) thumbCounts, 10));
            runningSums.add(sum);

            while (iterator.hasNext()) {
                int count = ((Number) iterator.next()).intValue();
                sum = ((Number) sum).intValue() + count;
                runningSums.add(sum);
            }

            offsets = (Iterable) runningSums;
        }

        // allOffsets is built from the list holding the single 0 and the running totals.
        ArrayList allOffsets = u_2.S1((Iterable) startOffsets, (Collection) offsets);
        iterable = (Iterable) thumbsMeta;
        Collection uuids = new ArrayList(lg.r_2.g1(iterable, 10));
        iterator = iterable.iterator();

        while (iterator.hasNext()) {
            uuids.add(((SingleVideoRangeThumbsMeta) iterator.next()).uuid);
        }

        kotlin.collections.MapsKt.toMap(u_2.p2((List) uuids, allOffsets));
        this.thumbsMetaState.l(resultMeta);
    }

    /**
     * Written from the cover screen's calls (ExtendedCoverFragment): while true, the picker stays disabled after a
     * reload. Nothing sets it yet.
     */
    public boolean cancelUpdates;

    /** The editor config, read by the cover screen for its gallery button. */
    public final EditorConfig getConfig() {
        return this.editorConfig;
    }

    /** The haptic source the cover screen's clicks are bound with. */
    public final HapticActionHandler getImageHolder() {
        return this.actionHandler;
    }

    /** Back on the cover screen: nothing holds it, so the screen leaves. */
    public final void onBackPressed(kotlin.jvm.functions.Function0 leave) {
        leave.invoke();
    }

    /** A photo picked in the gallery: a valid one becomes the cover (from the gallery), kept through resetCover. */
    public final void loadFile(Uri uri) {
        // Uri.EMPTY and any validator result other than VALID_FILE return early, leaving the
        // current cover and the flag unchanged.
        if (Uri.EMPTY.equals(uri) || this.mediaDataGalleryValidator.validate(uri) != app.effects7.ValidationResult.VALID_FILE) {
            return;
        }
        // Set so that a later resetCover keeps this photo instead of emptying it.
        this.awaitingCoverReset = true;
        this.coverDataState.l(new CoverData(true, uri));
    }

    /** The frame picked on the thumbnail picker: kept as the playback position, the player moved there. */
    public final void updateCover(long positionMs) {
        // Stored even when no player exists, so preparePlayer seeks to it once a player is
        // acquired.
        this.playbackPosition = positionMs;
        PlaybackErrorPublisher currentPlayer = this.player;
        if (currentPlayer != null) {
            ((PlaybackListener) currentPlayer).seekTo((int) positionMs);
        }
    }

    /** The picked frame's position in the clips, ms. */
    public final long getTimestampSnapshot() {
        return this.playbackPosition;
    }

    /** The export params of the session the cover is for (null before the editor sets them). */
    public final ExportTaskParams getVideoDataSnapshot() {
        return this.exportParamsHolder.controller;
    }

    /**
     * Tears down in order: thumb work first, then the player's surface, then the player itself
     * goes back to the pool.
     */
    public final void releasePlayer(SurfaceHolder holder) {
        ThumbCollectorHandler handler = this.thumbsHandler;
        if (handler != null) {
            // A null token removes every pending callback and message of the thumb handler before
            // the collector is stopped.
            handler.removeCallbacksAndMessages(null);
            ThumbCollectorThread collector = (ThumbCollectorThread) handler.getWorker();
            if (collector != null) {
                collector.stopCollection();
            }
        }

        PlaybackErrorPublisher currentPlayer = this.player;
        if (currentPlayer != null) {
            ((PlaybackListener) currentPlayer).releaseSurface(holder);
        }

        currentPlayer = this.player;
        if (currentPlayer != null) {
            this.videoPlayerProvider.release(currentPlayer);
        }

        // Cleared last, so the next preparePlayer acquires a fresh renderer.
        this.player = null;
    }

    /**
     * After loadFile the flag is true and the gallery cover stays; after the remove click it is
     * false and the cover becomes empty again. The position returns to 0 either way.
     */
    public final void resetCover() {
        if (!this.awaitingCoverReset) {
            Uri galleryUri = Uri.EMPTY;
            this.coverDataState.l(new CoverData(galleryUri));
        }

        this.playbackPosition = 0L;
    }

    public final void preparePlayer(SurfaceHolder holder) {
        ExportTaskParams exportParams;
        // Returns early when there are no export params or the current player is already
        // initialized; it goes on only with params present and a player that is null or not
        // initialized.
        ready:
        {
            exportParams = this.exportParamsHolder.controller;
            if (exportParams != null) {
                PlaybackErrorPublisher currentPlayer = this.player;
                if (currentPlayer == null || !((PlaybackListener) currentPlayer).isInitialized()) {
                    break ready;
                }
            }

            return;
        }

        // A player left uninitialized by an earlier call is released here before a new one is
        // taken, so each call retries after a failure.
        PlaybackErrorPublisher stalePlayer = this.player;
        if (stalePlayer != null) {
            this.videoPlayerProvider.release(stalePlayer);
        }
        // The renderer is sized by the session's coverFrameSize.
        PlaybackListener newPlayer = (PlaybackListener) this.videoPlayerProvider.acquireRenderer(exportParams.coverFrameSize);
        this.player = newPlayer;
        if (newPlayer.isInitialized()) {
            newPlayer.setActive(true);
            newPlayer.setCallback(this.playerCallback);
            newPlayer.setSurfaceHolder(holder);
            newPlayer.setEffects(exportParams.effects);
            // The range spans the whole session, from 0 to the total duration of the video ranges.
            newPlayer.setPlaybackRange(0, exportParams.videoRanges.totalDuration);
            // Seeks to the stored position, so a frame picked before the player existed is shown.
            long position = this.playbackPosition;
            PlaybackErrorPublisher currentPlayer = this.player;
            if (currentPlayer != null) {
                ((PlaybackListener) currentPlayer).seekTo((int) position);
            }
        } else {
            // On failure the new player stays in this.player, and a message from the string
            // resources is wrapped in OneShotValue for playerErrorEvents.
            h0_2 errorEvents = this.playerErrorEvents;
            Resources resources = this.context.getResources();
            String message = resources.getString(2132017572);
            errorEvents.l(new OneShotValue(message));
        }

    }
}
