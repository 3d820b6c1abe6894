/*
 * An abstract view model for a timeline of effects laid over a video. It keeps the effect list in
 * effectsState, drives a renderer taken from a RendererPool, and receives thumbnails as a
 * ThumbConsumer through onThumbs and onMetaCollected. attachPlayer sizes and configures the
 * renderer and registers playerCallback with the effect controller. detachPlayer reverses those
 * steps. Edits such as replaceEffect and removeEffect build a new list and pass it through
 * applyEffects, which may pad it, publishes it, refreshes canRemoveState and re-sets
 * timelinePosition. The constructor attaches a forever observer to timelinePosition, and only
 * release removes it.
 */
package app.sticker.flow;

import app.feature.actions.FileNameMatcher;

import camera.ActionCallback;

import app.editor.music.ZenteToViewModel;

import app.dialog.OneShotValue;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.editor3.SessionJsonSerializer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.editor4.EditorEffectController;
import app.effects.ThumbAspectProvider;
import app.editor4.ThumbCollectorRegistry;

import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.effects6.Resolution;

import app.effects.event.EmptyEffectState;
import app.effects.event.PlaybackErrorPublisher;
import app.effects.event.RendererPool;
import app.effects.event.ScaleMode;

import app.effects.controller.PlaybackListener;

import app.effects7.TimeFormatter;

import app.effects.drawer.MaskRendererFactory;

import app.effects.frame.ResolutionSizeCalculator;
import app.effects.frame.VideoRecordRange;

import app.haptics.AspectRatioProvider;
import app.haptics.AspectRatioProvider2;
import app.haptics.VibratorHelper;

import app.timeline.ThumbParams;
import app.timeline.editor.EditorError;

import app.editor5.EffectsUtils;

import app.effects5.TimelineEffect;

import app.actions.DispatchLambda;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * T is the effect type each subclass places on the timeline. The abstract hooks supply padding
 * items, the selection reaction, the current blocking error, the number of timeline lines and the
 * session id used to key thumbnail collectors.
 */
public abstract class TimelineBaseViewModel<T extends TimelineEffect> extends EffectsUtils implements com.fenriro.sdk.ve.thumbs.ThumbConsumer {
    private static final String TAG = "TimelineBaseViewModel";
    public final RendererPool videoPlayerProvider;
    public final EditorEffectController effectsRepository;
    public final EditorEvents sessionHelper;
    public final MediaSizeResolver mediaSizeResolver;
    public final VibratorHelper vibrationManager;
    public final TimeFormatter timelineDurationFormatter;
    public final MediaResolutionProvider mediaResolutionProvider;
    public final ScaleMode playerScaleType;
    public final AspectRatioProvider aspectRatioProvider;
    public final ThumbAspectProvider thumbAspectProvider;
    public final ThumbCollectorRegistry thumbCollectorsCache;
    /**
     * Timeline position in ms, null until first set. applyEffects and replaceEffect re-set it to
     * its own value so that lifecycleObserver and other observers run again after the effect list
     * changes.
     */
    public final MutableLiveData<Integer> timelinePosition;
    /** The position at which the timeline rewinds to resetPositionMs (ObserverDispatcher kind 1); none until set. */
    public long maxPositionMs = Long.MAX_VALUE;
    public long resetPositionMs;
    /** The played length of the timeline's clips up to the player's position (VideoPlayerHandler message 11), ms. */
    public long playbackPosition;
    /**
     * Latest thumbnail metadata, set by onMetaCollected.
     */
    public final MutableLiveData thumbsLiveData;
    /**
     * Holds the VideoRecordRange clips handed to the player by attachPlayer, with their volume
     * replaced, not timeline effects. getTotalDurationMs sums over it.
     */
    public List effects;
    public final MutableLiveData effectsLiveData;
    public final com.fenriro.sdk.ve.thumbs.ThumbMessageHandler thumbsCallback;
    /**
     * Carries the thumbnail maps from onThumbs; effectsFlowWrapper is the read-only view that
     * collectors use.
     */
    public final MutableSharedFlow effectsFlow;
    public final kotlinx.coroutines.flow.SharedFlow effectsFlowWrapper;
    public final MutableLiveData isPlaying;
    /**
     * The effect list the timeline shows. getEffects reads it and treats null as empty;
     * detachPlayer resets it to empty.
     */
    public final MutableLiveData effectsState;
    public final MutableLiveData selectedEffect;
    public final MutableLiveData addEffectEvents;
    /**
     * True exactly when getCurrentMedia returns null, recomputed by updateRemovable.
     */
    public final MutableStateFlow canRemoveState;
    public final kotlinx.coroutines.sync.Semaphore semaphore;
    public final MutableLiveData errorEvents;
    public PlaybackErrorPublisher mediaPlayer;
    public long thumbTimestampSec;
    /**
     * Starts at -1 and is read and written through getLastPlayPosition and setLastPlayPosition.
     */
    public int selectedTimelineIndex;
    /**
     * Volatile because setPlayState reads it, so a write made on another thread is seen by that
     * read without locking.
     */
    public volatile long playerPositionMs;
    public com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler thumbsHandler;
    public final androidx.lifecycle.r_2 lifecycleObserver;
    public final ProgressListener playerListener;
    public final ActionCallback playerCallback;

    public TimelineBaseViewModel(
            final Context context,
            final RendererPool videoPlayerProvider,
            final MaskRendererFactory maskRenderFactory,
            final EditorEffectController effectsRepository,
            final EditorEvents sessionHelper,
            final MediaSizeResolver mediaSizeResolver,
            final VibratorHelper vibrationManager,
            final TimeFormatter timelineDurationFormatter,
            final MediaResolutionProvider mediaResolutionProvider,
            final ScaleMode playerScaleType,
            final AspectRatioProvider aspectRatioProvider,
            final ThumbAspectProvider thumbAspectProvider,
            final ThumbCollectorRegistry thumbCollectorsCache
    ) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoPlayerProvider, "videoPlayerProvider");
        Intrinsics.checkNotNullParameter(maskRenderFactory, "maskRenderFactory");
        Intrinsics.checkNotNullParameter(effectsRepository, "effectsRepository");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionHelper");
        Intrinsics.checkNotNullParameter(mediaSizeResolver, "mediaSizeResolver");
        Intrinsics.checkNotNullParameter(vibrationManager, "vibrationManager");
        Intrinsics.checkNotNullParameter(timelineDurationFormatter, "timelineDurationFormatter");
        Intrinsics.checkNotNullParameter(mediaResolutionProvider, "mediaResolutionProvider");
        Intrinsics.checkNotNullParameter(playerScaleType, "playerScaleType");
        Intrinsics.checkNotNullParameter(aspectRatioProvider, "aspectRatioProvider");
        Intrinsics.checkNotNullParameter(thumbAspectProvider, "thumbAspectProvider");
        Intrinsics.checkNotNullParameter(thumbCollectorsCache, "thumbCollectorsCache");
        this.videoPlayerProvider = videoPlayerProvider;
        this.effectsRepository = effectsRepository;
        this.sessionHelper = sessionHelper;
        this.mediaSizeResolver = mediaSizeResolver;
        this.vibrationManager = vibrationManager;
        this.timelineDurationFormatter = timelineDurationFormatter;
        this.mediaResolutionProvider = mediaResolutionProvider;
        this.playerScaleType = playerScaleType;
        this.aspectRatioProvider = aspectRatioProvider;
        this.thumbAspectProvider = thumbAspectProvider;
        this.thumbCollectorsCache = thumbCollectorsCache;
        this.timelinePosition = new MutableLiveData();
        this.thumbsLiveData = new MutableLiveData();
        this.effects = new ArrayList();
        this.effectsLiveData = new MutableLiveData();
        this.thumbsCallback = new com.fenriro.sdk.ve.thumbs.ThumbMessageHandler(this);
        // Replay of 1 with no extra buffer and DROP_OLDEST, so tryEmit in onThumbs never fails or
        // suspends and late collectors get only the newest map.
        this.effectsFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.effectsFlowWrapper = kotlinx.coroutines.flow.FlowKt.asSharedFlow(effectsFlow);
        this.isPlaying = new MutableLiveData(Boolean.FALSE);
        this.effectsState = new MutableLiveData(EmptyList.INSTANCE);
        this.selectedEffect = new MutableLiveData(null);
        this.addEffectEvents = new MutableLiveData();
        this.canRemoveState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.semaphore = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(1, 0);
        this.errorEvents = new MutableLiveData();
        this.lifecycleObserver = new androidx.lifecycle.r_2(this, 1);
        this.playerListener = new ProgressListener(this, 0);
        this.playerCallback = new ActionCallback(this, 2);
        // No timeline index is recorded yet.
        this.selectedTimelineIndex = -1;
        kotlin.coroutines.CoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        Wd.b_2.P0(ViewModelKt.getViewModelScope(this), coroutineContext, null, new StickerCollectCoroutine(this), 2);
        // observeForever has no lifecycle owner, so the observer stays registered until release
        // removes it. Without that call it keeps this view model reachable after it is cleared.
        timelinePosition.observeForever(lifecycleObserver);
    }

    public static void logError(String message, RuntimeException error) {
        Log.e(TAG, message, error);
    }

    /**
     * applyEffects calls this only when computeLayout reports top greater than 0, passing
     * excessLines.total as endPadding; the returned list replaces the one given.
     */
    public abstract ArrayList<T> createTimelineItems(int endPadding, List<T> effects);

    public abstract boolean hasEffect(T effect);

    public abstract void onEffectSelected(T effect);

    public abstract EditorError getCurrentMedia();

    public abstract int getTimelineCount();

    public abstract String getSessionId();

    /**
     * Requests thumbnails for every clip in list and routes the results back to this instance. The
     * image budget is numImagesPerScreen times scale: 8 per screen at scale 1.5 gives 12.0. Each
     * clip becomes a request over its playFromMs..playToMs range, for example 2000..5000, keeping
     * its media id, source URI and rotation. list is null-checked, but thumbParams is not.
     */
    public final void loadThumbs(ThumbParams thumbParams, List list) {
        ParcelUuid parcelUuid;
        Intrinsics.checkNotNullParameter(list, "videos");
        double maxThumbs = thumbParams.numImagesPerScreen * thumbParams.scale;
        com.fenriro.sdk.ve.thumbs.ThumbsConfig thumbRequestConfig = new com.fenriro.sdk.ve.thumbs.ThumbsConfig(thumbParams.imageWidth, thumbParams.imageHeight, maxThumbs, 10000L, true);
        Iterable source = list;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            VideoRecordRange it = (VideoRecordRange) item;
            parcelUuid = it.mediaId;
            ((Collection) destination).add(new com.fenriro.sdk.ve.thumbs.ThumbVideoRequestParams(parcelUuid, it.sourceUri, new kotlin.ranges.LongRange(it.playFromMs, it.playToMs), it.rotation));
        }
        com.fenriro.sdk.ve.thumbs.FilterViewHolder thumbsRequest = new com.fenriro.sdk.ve.thumbs.FilterViewHolder(thumbRequestConfig, (List) destination);
        // The collector comes from the cache keyed by getSessionId, with thumbsCallback wrapping
        // this, so results arrive in onThumbs, onMetaCollected and onError.
        this.thumbsHandler = thumbCollectorsCache.collectorFor(getSessionId(), this.thumbsCallback, new DispatchLambda(this, 13));
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler thumbCollectorHandler = this.thumbsHandler;

        thumbCollectorHandler.requestThumbs(thumbsRequest);
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler thumbCollectorHandler2 = this.thumbsHandler;

        if (thumbCollectorHandler2 != null) {
            // Collection is restarted after the request is queued, so the new clip set is the one
            // the worker processes.
            com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler.restartCollection(thumbCollectorHandler2);
        }
    }

    /**
     * Thumbnail failures are dropped: no LiveData or flow changes, and thumbsLiveData keeps its
     * last value.
     */
    @Override
    public final void onError(Throwable th) {
    }

    /**
     * Does nothing while no player is attached, that is, before attachPlayer or after
     * detachPlayer.
     */
    public final void seekPlayer(int position) {
        PlaybackErrorPublisher player = this.mediaPlayer;
        if (player != null) {
            ((PlaybackListener) player).seekTo(position);
        }
    }

    /**
     * Publishes a new effect list. computeLayout decides padding; the base version returns (0, 0),
     * so the list is used as given unless a subclass overrides it. When top is greater than 0,
     * createTimelineItems builds the list from excessLines.total instead. setValue requires the
     * main thread.
     */
    public final void applyEffects(List effects, boolean force) {
        List timelineEffects;
        Intrinsics.checkNotNullParameter(effects, "effects");
        ExcessLines excessLines = computeLayout(effects, force);
        if (excessLines.top > 0) {
            List effectsWithPadding = createTimelineItems(excessLines.total, effects);
            timelineEffects = effectsWithPadding;
        } else {
            timelineEffects = (List) effects;
        }
        this.effectsState.setValue(timelineEffects);
        updateRemovable();
        // Re-setting the same Integer still dispatches to observers, which makes
        // position-dependent views redraw against the new list.
        this.timelinePosition.setValue(this.timelinePosition.getValue());
    }

    /**
     * Extension point for subclasses; returning zero lines means no padding items are added.
     */
    public ExcessLines computeLayout(List<T> effects, boolean force) {
        Intrinsics.checkNotNullParameter(effects, "effects");
        return new ExcessLines(0, 0);
    }

    @Override
    public final void onThumbs(Map map) {
        // With DROP_OLDEST this always succeeds, replacing any map not yet collected.
        this.effectsFlow.tryEmit(map);
    }

    /**
     * Forwards the list to the attached player and is a no-op when detached. attachPlayer calls it
     * with the controller's music effects, so overrides can change what the player receives.
     */
    public void updatePlayerEffects(List<T> list) {
        PlaybackErrorPublisher playback = this.mediaPlayer;
        if (playback != null) {
            ((PlaybackListener) playback).setEffects(list);
        }
    }

    @Override
    public final void onMetaCollected(com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta thumbsMeta) {
        // Integer division by 1000: a total of 12,500,000 µs stores 12,500.
        thumbTimestampSec = thumbsMeta.totalDurationMicroSec / 1000L;
        thumbsLiveData.setValue(thumbsMeta);
        // Removability is re-evaluated once thumbnail metadata exists, since getCurrentMedia may
        // depend on it.
        updateRemovable();
    }

    /**
     * Clears every pending message on the thumbnail handler and stops its worker thread. It then
     * removes the forever observer added in the constructor. The player is not released here; that
     * is detachPlayer's job.
     */
    @Override
    public void release() {
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler thumbCollectorHandler = this.thumbsHandler;
        if (thumbCollectorHandler != null) {
            thumbCollectorHandler.removeCallbacksAndMessages(null);
            com.fenriro.sdk.ve.thumbs.ThumbCollectorThread thumbCollectorThread = (com.fenriro.sdk.ve.thumbs.ThumbCollectorThread) thumbCollectorHandler.getWorker();
            if (thumbCollectorThread != null) {
                thumbCollectorThread.stopCollection();
            }
        }
        this.timelinePosition.removeObserver(lifecycleObserver);
    }

    /**
     * Publishes the current error, if any, and reports whether there was none.
     */
    public final boolean validate() {
        EditorError error = getCurrentMedia();
        if (error != null) {
            OneShotValue event = new OneShotValue(error);
            this.addEffectEvents.setValue(event);
        }
        return error == null;
    }

    /**
     * The renderer is acquired at getOptimalSize, which reads the session file on the calling
     * thread. Each clip is copied with the controller's musicVolume as its volume. mediaPlayer is
     * stored before the isInitialized check, so detachPlayer still returns an uninitialized
     * renderer to the pool. When initialization failed, only an EmptyEffectState error event is
     * published and nothing is configured.
     */
    public void attachPlayer(final SurfaceHolder surfaceHolder, List<VideoRecordRange> list) {
        PlaybackErrorPublisher playback = videoPlayerProvider.acquireRenderer(getOptimalSize());
        EditorEffectController effectsController = effectsRepository;
        float volume = effectsController.musicVolume;
        Iterable source = list;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ((Collection) destination).add(VideoRecordRange.copyWith$default((VideoRecordRange) item, null, null, 0L, 0L, null, volume, 24575));
        }
        this.effects = (List) lg.u_2.j2((Iterable) destination);
        this.mediaPlayer = playback;
        PlaybackListener pl = (PlaybackListener) playback;
        if (pl.isInitialized()) {
            pl.setZenteToMode(this instanceof ZenteToViewModel);
            pl.setScaleType(this.playerScaleType);
            pl.setCallback(this.playerListener);
            pl.setSurfaceHolder(surfaceHolder);
            pl.setVideoVolume(effectsController.originalVolume);
            // The player gets the clip copies made above, not the raw list.
            pl.setEffects(0, this.effects);
            pl.setEffectState(effectsController.state);

            final ActionCallback playerCallback = this.playerCallback;
            Intrinsics.checkNotNullParameter(playerCallback, "callback");
            // Controller changes now reach the player through playerCallback. detachPlayer removes
            // it, so attach and detach must be paired to avoid leaving a callback bound to a
            // released player.
            effectsController.effectListeners.add(playerCallback);
            updatePlayerEffects(lg.u_2.i2((List) effectsController.musicEffects));
        } else {
            Object emptyState = EmptyEffectState.INSTANCE;
            this.errorEvents.setValue(new OneShotValue(emptyState));
        }
    }

    /**
     * Acts only when playing differs from the stored value. forceSync uses setValue, which updates
     * at once and must run on the main thread; otherwise postValue defers the update. Until that
     * update is dispatched, getValue returns the old state, so a second call in between compares
     * against it. Starting playback clears the selection and calls play(false); stopping calls
     * pause. The player calls are skipped when detached.
     */
    public final void setPlayState(final boolean playing, final boolean forceSync) {
        Log.d(TAG, "setPlayState current = " + this.isPlaying.getValue() + ", playing = " + playing);
        final Boolean current = (Boolean) this.isPlaying.getValue();
        boolean isChanged = !Intrinsics.areEqual(current, playing);
        if (isChanged) {
            if (forceSync) {
                this.isPlaying.setValue(playing);
            } else {
                this.isPlaying.postValue(playing);
            }
            if (playing) {
                clearSelection();
                Integer position = (Integer) this.timelinePosition.getValue();
                // A null position counts as 0.
                int currentPosition = (position == null ? Integer.valueOf(0) : position).intValue();
                // restart from the beginning when playback ended at the current position
                if (Math.abs(playerPositionMs - currentPosition) <= 100L) {
                    PlaybackErrorPublisher playback = this.mediaPlayer;
                    if (playback != null) {
                        ((PlaybackListener) playback).seekTo(0);
                    }
                }
                PlaybackErrorPublisher playback = this.mediaPlayer;
                if (playback != null) {
                    ((PlaybackListener) playback).play(false);
                }
            } else {
                PlaybackErrorPublisher playback = this.mediaPlayer;
                if (playback != null) {
                    ((PlaybackListener) playback).pause();
                }
            }
        }
    }

    /**
     * Playback is paused first, so the chosen effect is shown on a still frame.
     */
    public final void selectEffect(TimelineEffect timelineEffect) {
        Intrinsics.checkNotNullParameter(timelineEffect, "effect");
        setPlayState(false, false);
        this.selectedEffect.setValue(timelineEffect);
    }

    /**
     * Pauses through a posted update, then hands the position to StickerIndexEmitter.
     */
    public final void seekTo(int position) {
        setPlayState(false, false);
        kotlinx.coroutines.CoroutineDispatcher scheduler = Nh.P_2.a;
        Wd.b_2.P0(ViewModelKt.getViewModelScope(this), scheduler, null, new StickerIndexEmitter(this, position), 2);
    }

    public final void updateRemovable() {
        // Uses the same test as validate: no current error means effects may be removed.
        Boolean isRemovable = getCurrentMedia() == null;
        this.canRemoveState.setValue(isRemovable);
    }

    /**
     * Combines the device's optimal resolution with the session's aspect ratio. The ratio falls
     * back to aspectRatioProvider when the session file has no aspect settings or the settings
     * hold no ratio.
     */
    public final Size getOptimalSize() {
        Resolution optimalResolution = mediaResolutionProvider.performanceClass.getOptimalResolution();

        File sessionFile = ((EditorSessionHelper) sessionHelper).getSessionFile();
        AspectSettings aspectSettings = SessionJsonSerializer.readAspectSettings(sessionFile);
        AspectRatio aspectRatio = aspectSettings != null ? aspectSettings.getAspectRatio() : null;

        if (aspectRatio == null) {
            aspectRatio = ((AspectRatioProvider2) aspectRatioProvider).getAspectRatio();
        }

        return ((ResolutionSizeCalculator) mediaSizeResolver).getPreviewSize(optimalResolution, aspectRatio);
    }

    /**
     * Swaps in effect for every list entry with the same uuid and keeps the order. It returns
     * whether any entry matched. When none match, the unchanged list is still republished through
     * applyEffects.
     */
    public final boolean replaceEffect(T effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        Iterable source = (Iterable) getEffects();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        boolean updated = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            T curr = (T) next;
            T next1 = Intrinsics.areEqual(curr.getUuid(), effect.getUuid()) ? effect : curr;
            if (!updated) {
                if (Intrinsics.areEqual(curr.getUuid(), effect.getUuid())) {
                    updated = true;
                }
            }
            ((Collection) destination).add(next1);
        }
        applyEffects((List) destination, false);

        TimelineEffect actiControlEffect = getSelectedEffect();
        ParcelUuid uuid = actiControlEffect != null ? actiControlEffect.getUuid() : null;
        // If the replaced effect is selected, onEffectSelected runs again so the selection
        // reflects the new values.
        if (Intrinsics.areEqual(uuid, effect.getUuid())) {
            onEffectSelected(effect);
        }

        this.timelinePosition.setValue(this.timelinePosition.getValue());

        return updated;
    }

    /**
     * Unchecked cast of whatever the LiveData holds; null when nothing is selected.
     */
    public final T getSelectedEffect() {
        return (T) this.selectedEffect.getValue();
    }

    public void clearSelection() {
        // postValue defers the change, so getSelectedEffect can still return the old effect until
        // the main thread dispatches it.
        this.selectedEffect.postValue(null);
    }

    public final void toggleEffect(T timelineEffect) {
        setPlayState(false, false);
        // The match uses equals on the whole effect, not uuid, so a modified copy of the selected
        // effect is selected rather than cleared.
        if (timelineEffect == null || Intrinsics.areEqual(getSelectedEffect(), timelineEffect)) {
            clearSelection();
        } else {
            onEffectSelected(timelineEffect);
        }
    }

    public final void togglePlayState() {
        Boolean playing = (Boolean) this.isPlaying.getValue();

        // isPlaying starts as FALSE, so this is null only if something stored null into it.
        if (playing != null) {
            setPlayState(!playing, false);
        }
    }

    /**
     * Reverses attachPlayer: it unregisters the controller callback, returns the renderer to the
     * pool and drops the reference so later player calls become no-ops. It then clears the
     * selection, stops thumbnail collection and empties the effect list. The forever observer on
     * timelinePosition stays until release.
     */
    public void detachPlayer() {
        EditorEffectController effectsController = effectsRepository;
        final ActionCallback playerCallback = this.playerCallback;
        Intrinsics.checkNotNullParameter(playerCallback, "callback");
        effectsController.effectListeners.remove(playerCallback);
        PlaybackErrorPublisher player = this.mediaPlayer;
        if (player != null) {
            videoPlayerProvider.release(player);
        }
        this.mediaPlayer = null;
        clearSelection();

        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler thumbCollectorHandler = this.thumbsHandler;
        if (thumbCollectorHandler != null) {
            thumbCollectorHandler.removeCallbacksAndMessages(null);
            com.fenriro.sdk.ve.thumbs.ThumbCollectorThread thumbCollectorThread = (com.fenriro.sdk.ve.thumbs.ThumbCollectorThread) thumbCollectorHandler.getWorker();

            if (thumbCollectorThread != null) {
                thumbCollectorThread.stopCollection();
            }
        }

        this.effectsState.setValue(EmptyList.INSTANCE);
    }

    public final void removeEffect(T effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // The list is read before any file deletion, and the filter below runs on that snapshot.
        List current = getEffects();
        if (hasEffect(effect)) {
            // Session files are deleted only for effects hasEffect accepts. The effect is removed
            // from the list either way.
            dispatchEffectUpdate(effect);
        }
        Iterable source = (Iterable) current;
        Collection destination = new ArrayList();
        Iterator iterator = source.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            TimelineEffect it = (TimelineEffect) element;
            // Every entry sharing the uuid is dropped; an effect not in the list leaves it
            // unchanged but still republished.
            if (!Intrinsics.areEqual(it.getUuid(), effect.getUuid())) {
                ((Collection) destination).add(element);
            }
        }
        applyEffects((List) destination, false);
    }


    public void dispatchEffectUpdate(T effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        String nameFilter = effect.getUuid().toString();
        Intrinsics.checkNotNullExpressionValue(nameFilter, "effect.uuid.toString()");
        // Session files whose names match the effect's uuid string are deleted; 11 is passed
        // through to FileNameMatcher as given.
        FileNameMatcher fileNameFilter = new FileNameMatcher(nameFilter, 11);
        ((EditorSessionHelper) this.sessionHelper).deleteFilesMatching(fileNameFilter);
    }

    /**
     * Returns how long an effect starting at effectStartAbsMs can last on line timelineIndex
     * before reaching another effect, capped at effectDurationMs. The selected effect is ignored.
     * Example: other effects on the line start at 3000 and 5000, the start is 2000 and the
     * duration 4000; the earliest is 3000, so the result is min(1000, 4000) = 1000. The test is
     * >=, so an effect starting at the same time gives 0.
     */
    public final long findNextEffectStart(int timelineIndex, long effectStartAbsMs, long effectDurationMs) {
        Iterable source = (Iterable) getEffects();
        Collection destination = new ArrayList();
        for (Object element : source) {
            TimelineEffect it = (TimelineEffect) element;
            ParcelUuid uuid = it.getUuid();
            TimelineEffect selectedEffect = (TimelineEffect) this.selectedEffect.getValue();
            ParcelUuid selectedUuid = selectedEffect != null ? selectedEffect.getUuid() : null;
            if (!Intrinsics.areEqual(uuid, selectedUuid) &&
                    it.getTimelineIndex() == timelineIndex &&
                    it.getStartOnTimelineMs() >= effectStartAbsMs) {
                destination.add(element);
            }
        }
        // first effect with the smallest start
        Iterator iterator = destination.iterator();
        Object nextElement = null;
        // On equal starts the earlier list entry is kept, since only a strictly smaller start
        // replaces it.
        if (iterator.hasNext()) {
            nextElement = iterator.next();
            if (iterator.hasNext()) {
                long minStart = ((TimelineEffect) nextElement).getStartOnTimelineMs();
                do {
                    Object candidate = iterator.next();
                    long candidateStart = ((TimelineEffect) candidate).getStartOnTimelineMs();
                    if (minStart > candidateStart) {
                        nextElement = candidate;
                        minStart = candidateStart;
                    }
                } while (iterator.hasNext());
            }
        }
        TimelineEffect nextEffect = (TimelineEffect) nextElement;
        Long nextStartOrNull = nextEffect != null ? nextEffect.getStartOnTimelineMs() : null;
        // With no later effect on the line, the full duration is allowed.
        return nextStartOrNull != null ? Math.min(nextStartOrNull - effectStartAbsMs,
                effectDurationMs) : effectDurationMs;
    }

    public Integer findNearestTimelineIndex(List<T> currentEffects, long effectStartAbsMs, long videoDurationMs) {
        Intrinsics.checkNotNullParameter(currentEffects, "currentEffects");

        TreeSet targetKeys = getEffectsInRange(currentEffects, effectStartAbsMs, videoDurationMs);

        Iterable source = targetKeys;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            Integer index = (Integer) item;

            Iterable effectsSource = (Iterable) currentEffects;
            Collection onTimeline = new ArrayList();
            for (Object element : effectsSource) {
                TimelineEffect it = (TimelineEffect) element;
                int timelineIndex = it.getTimelineIndex();
                if (index != null && timelineIndex == index &&
                        it.getStartOnTimelineMs() > effectStartAbsMs) {
                    onTimeline.add(element);
                }
            }

            // first effect on this timeline with the smallest start
            Iterator effectIterator = onTimeline.iterator();
            Object nextElement = null;
            if (effectIterator.hasNext()) {
                nextElement = effectIterator.next();
                if (effectIterator.hasNext()) {
                    long minStart = ((TimelineEffect) nextElement).getStartOnTimelineMs();
                    do {
                        Object candidate = effectIterator.next();
                        long candidateStart = ((TimelineEffect) candidate).getStartOnTimelineMs();
                        if (minStart > candidateStart) {
                            nextElement = candidate;
                            minStart = candidateStart;
                        }
                    } while (effectIterator.hasNext());
                }
            }

            TimelineEffect nextEffect = (TimelineEffect) nextElement;
            Long nextStart = nextEffect != null ? nextEffect.getStartOnTimelineMs() : Long.MAX_VALUE;

            ((Collection) destination).add(new Pair(index, nextStart));
        }

        // first entry with the largest next start
        Iterator pairIterator = destination.iterator();
        Object maxElement;
        if (!pairIterator.hasNext()) {
            maxElement = null;
        } else {
            maxElement = pairIterator.next();
            if (pairIterator.hasNext()) {
                long maxStart = ((Number) ((Pair) maxElement).getSecond()).longValue();
                do {
                    Object candidate = pairIterator.next();
                    long candidateStart = ((Number) ((Pair) candidate).getSecond()).longValue();
                    // Ties keep the earlier pair, and the TreeSet iterates in ascending order, so
                    // the lowest index wins among equal scores.
                    if (maxStart < candidateStart) {
                        maxElement = candidate;
                        maxStart = candidateStart;
                    }
                } while (pairIterator.hasNext());
            }
        }

        Pair maxEntry = (Pair) maxElement;

        return maxEntry != null ? (Integer) maxEntry.getFirst() : null;
    }

    /**
     * An effect counts when start − videoDurationMs ≤ effectStartAbsMs ≤ start + its duration.
     * Example: start 10,000, duration 2,000, video duration 3,000 gives a window of 7,000..12,000,
     * so a start of 8,000 matches. Those effects' line indices are then combined with 0 until
     * getTimelineCount(), and the result is returned sorted ascending.
     */
    public final TreeSet getEffectsInRange(List currentEffects, long effectStartAbsMs, long videoDurationMs) {
        Intrinsics.checkNotNullParameter(currentEffects, "currentEffects");

        Iterable source = (Iterable) currentEffects;
        Collection destination = new ArrayList();

        for (Object element : source) {
            TimelineEffect it = (TimelineEffect) element;

            long start = it.getStartOnTimelineMs() - videoDurationMs;
            long end = it.getStartOnTimelineMs() + it.getEffectDurationMs();

            if (effectStartAbsMs <= end && start <= effectStartAbsMs) {
                destination.add(element);
            }
        }

        Iterable inRange = (Iterable) destination;
        Collection indexDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(inRange, 10));

        Iterator iterator = inRange.iterator();
        while (iterator.hasNext()) {
            TimelineEffect tmp = (TimelineEffect) iterator.next();
            indexDestination.add(tmp.getTimelineIndex());
        }

        ArrayList indices = (ArrayList) indexDestination;

        Set usedIndices = lg.u_2.m2(indices);
        Iterable resultIndices = (Iterable) lg.u_2.c2((Iterable) lg.u_2.m2(kotlin.ranges.RangesKt.until(0, getTimelineCount())), (Iterable) usedIndices);

        TreeSet sortedIndices = new TreeSet();
        lg.u_2.g2(resultIndices, sortedIndices);

        return sortedIndices;
    }

    public final List<T> getEffects() {
        List value = (List) this.effectsState.getValue();
        // Never null: an unset or null value reads as an empty list.
        return value == null ? EmptyList.INSTANCE : value;
    }

    // BaseTimelineViewModel's names (ZenteToViewModel's) for the members above, and what its subclasses read.
    /** Seek requests from the timeline (seekTo), collected by StickerCollectCoroutine; the latest wins. */
    public final kotlinx.coroutines.channels.Channel<Integer> playerRequests = kotlinx.coroutines.channels.ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);

    /**
     * Null whenever no player is attached.
     */
    public final PlaybackListener getPlayerEvents() {
        return (PlaybackListener) this.mediaPlayer;
    }

    public final MutableLiveData<T> getCurrentEffect() {
        return this.selectedEffect;
    }

    public final void setSelectedEffect(T effect) {
        this.selectedEffect.setValue(effect);
    }

    public final T selectedEffect() {
        return getSelectedEffect();
    }

    public final MutableLiveData getErrorEvent() {
        return this.errorEvents;
    }

    public final MutableLiveData<Boolean> getPlayingState() {
        return this.isPlaying;
    }

    public final boolean isPlaying() {
        // A null value counts as not playing.
        return Boolean.TRUE.equals(this.isPlaying.getValue());
    }

    public final MutableLiveData<Integer> getCurrentPositionMs() {
        return this.timelinePosition;
    }

    public final List getVideoEffects() {
        return this.effects;
    }

    public final void setVideoEffects(List videoEffects) {
        this.effects = videoEffects;
    }

    public final int getLastPlayPosition() {
        return this.selectedTimelineIndex;
    }

    public final void setLastPlayPosition(int position) {
        this.selectedTimelineIndex = position;
    }

    /** The played length of the clips the player was given (attachPlayer). */
    public final long getTotalDurationMs() {
        long total = 0L;
        for (Object range : this.effects) {
            total += ((VideoRecordRange) range).playToMs - ((VideoRecordRange) range).playFromMs;
        }
        return total;
    }

    /** An effect fits where it starts inside the timeline and no other effect of its line starts at its start. */
    public boolean isEffectAllowed(T effect) {
        // Example: with 6500 ms of clips, an effect starting at 7000 is rejected. One at 2000 with
        // another on its line also at 2000 gets 0 from findNextEffectStart and is rejected too.
        return effect.getStartOnTimelineMs() < getTotalDurationMs()
                && findNextEffectStart(effect.getTimelineIndex(), effect.getStartOnTimelineMs(), effect.getEffectDurationMs()) > 0L;
    }

    public int getEffectColor() {
        // Base value 0 for subclasses that do not override it.
        return 0;
    }

    /** Stops the player at the timeline position (after a recorded effect is dropped). */
    public final void stopRecording() {
        Integer position = (Integer) this.timelinePosition.getValue();
        PlaybackListener player = getPlayerEvents();
        if (player != null) {
            // A null position is sent as 0. Without a player only the pause below runs.
            player.stopRecording(position == null ? 0 : position);
        }
        // The pause is posted, so isPlaying reads true until it is dispatched.
        setPlayState(false, false);
    }
}
