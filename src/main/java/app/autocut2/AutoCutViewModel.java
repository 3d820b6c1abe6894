/*
 * Holds the auto-cut screen's data: the clips to cut, the themes that a processing run produced,
 * the chosen theme and its music, and the observable states the screen reads. startProcessing
 * launches VideoProcessingJob, whose outcome comes back through processResult or onProcessingError
 * and is published on itemsState. applyTheme launches RequestCollectJob for one theme. Its load
 * states come back through postState, which reports download progress; once the track file exists,
 * postState builds a music effect from it and selects the theme. When a player is set, selecting a
 * theme sends it the theme's effects and a seek to the start; either way the theme list is
 * republished with that theme checked.
 */
package app.autocut2;


import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import flow.StateFlowKt;

import android.app.Application;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.lifecycle.D0_2;
import androidx.lifecycle.h0_2;

import app.autocut.data.AutoCutTheme;

import app.autocut.data.AutoCutThemeRepository;

import app.autocut.data.ReleaseGuard;

import app.editor3.EditorEvents;

import app.editor4.EditorEffectController;

import app.editor4.EditorEffects;

import app.editor5.PlayerIconState;

import app.effects.controller.PlaybackListener;

import app.effects.event.PlaybackErrorPublisher;

import app.effects.event.RendererPool;

import app.effects.frame.VideoRecordRange;

import app.effects6.MediaResolutionProvider;

import app.effects6.MediaSizeResolver;

import app.effects7.CheckableData;

import app.haptics.AspectRatioProvider;

import app.home.dialogs.AlertDialogHelper;

import app.util2.CommonUtils;

import app.video2.PositionIndex;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import collections.CollectionSizes;

import kotlin.collections.EmptyList;

import app.effects.state.EffectState;

import app.coroutines.CoroutineLauncher;

public final class AutoCutViewModel extends androidx.lifecycle.AndroidViewModel {

    public final RendererPool videoPlayerProvider;
    public final MediaResolutionProvider mediaResolutionProvider;
    public final MediaSizeResolver mediaSizeResolver;
    public final EditorEffectController effectsRepository;
    public final AutoCutThemeRepository autoCutThemesRepository;
    public final EditorEvents sessionHelper;
    public final AspectRatioProvider aspectRatioProvider;
    public final EditorEvents editorSessionHelper;
    public final EditorEffects editorEffects;
    public final AlertDialogHelper confirmationDialogProvider;
    /**
     * The theme last passed to selectTheme; null until the first selection.
     */
    public AutoCutTheme selectedTheme;
    public ReleaseGuard selectedTrack;
    /**
     * Set by the latest applyTheme call before its job starts, so it can name a theme that is
     * still loading while selectedTheme still holds the previous one.
     */
    public AutoCutTheme pendingTheme;
    /**
     * Null until a player is attached; every use in this class checks for null first and casts it
     * to PlaybackListener.
     */
    public PlaybackErrorPublisher player;
    /**
     * The latest applyTheme job; applyTheme cancels it before starting another, so only the newest
     * request goes on.
     */
    public Job applyJob;
    public Job processingJob;
    /**
     * The themes from the last processing result, in order; selectTheme rebuilds the checkable
     * list from this list.
     */
    public List themes = EmptyList.INSTANCE;
    /**
     * The track download progress that postState receives; starts at 0.
     */
    public final MutableStateFlow progressState = StateFlowKt.stateFlowOf(0);
    /**
     * What the theme list shows: StartSignal values for the waiting and error states, or an
     * AudioFrameProcessor that wraps the checkable items.
     */
    public final MutableStateFlow itemsState = StateFlowKt.stateFlowOf(StartSignal.INSTANCE);
    /**
     * Starts as PLAYING; only play(true) writes it again.
     */
    public final h0_2 playbackState = new h0_2(PlayerIconState.PLAYING);
    public final h0_2 resultState = new h0_2(Idle.INSTANCE);
    /**
     * Holds at most one EditorMusicEffect once a track has been applied; empty before that.
     */
    public List musicEffects = EmptyList.INSTANCE;
    /**
     * The VideoRecordRange clips to cut. applyThemeWithTrack sums their lengths to get the music's
     * length, and the preview animation reads the first clip's source.
     */
    public final MutableStateFlow trackEffects = StateFlowKt.stateFlowOf(EmptyList.INSTANCE);
    public final h0_2 loadingState = new h0_2();
    public final h0_2 errorState = new h0_2();
    public final h0_2 exportState = new h0_2();
    public PositionIndex repository;

    /**
     * Each argument is null-checked after the call to super, so a null dependency throws before
     * any field is stored.
     */
    public AutoCutViewModel(Application application, RendererPool videoPlayerProvider, MediaResolutionProvider mediaResolutionProvider, MediaSizeResolver widgetDatumGetter, EditorEffectController editorEffectController,
                            AutoCutThemeRepository autoCutThemeRepository, EditorEvents editorEvents, AspectRatioProvider aspectRatioProvider, EditorEvents editorEvents2, EditorEffects editorEffects, AlertDialogHelper alertDialogHelper) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(videoPlayerProvider, "videoPlayerProvider");
        Intrinsics.checkNotNullParameter(mediaResolutionProvider, "mediaResolutionProvider");
        Intrinsics.checkNotNullParameter(widgetDatumGetter, "mediaSizeResolver");
        Intrinsics.checkNotNullParameter(editorEffectController, "effectsRepository");
        Intrinsics.checkNotNullParameter(autoCutThemeRepository, "autoCutThemesRepository");
        Intrinsics.checkNotNullParameter(editorEvents, "sessionHelper");
        Intrinsics.checkNotNullParameter(aspectRatioProvider, "aspectRatioProvider");
        Intrinsics.checkNotNullParameter(editorEvents2, "editorSessionHelper");
        Intrinsics.checkNotNullParameter(editorEffects, "editorEffects");
        Intrinsics.checkNotNullParameter(alertDialogHelper, "confirmationDialogProvider");
        this.videoPlayerProvider = videoPlayerProvider;
        this.mediaResolutionProvider = mediaResolutionProvider;
        this.mediaSizeResolver = widgetDatumGetter;
        this.effectsRepository = editorEffectController;
        this.autoCutThemesRepository = autoCutThemeRepository;
        this.sessionHelper = editorEvents;
        this.aspectRatioProvider = aspectRatioProvider;
        this.editorSessionHelper = editorEvents2;
        this.editorEffects = editorEffects;
        this.confirmationDialogProvider = alertDialogHelper;
    }

    /**
     * Turns a downloaded track into the theme's music, then selects the theme. The music lasts as
     * long as all clips together; for example, clips of 3000 and 4500 ms give a 7500 ms effect.
     */
    public static final void applyThemeWithTrack(AutoCutViewModel viewModel, AutoCutTheme autoCutTheme,
            String trackId, File track) {
        Log.d("AutoCut", "Apply theme = " + autoCutTheme + ", track = " + track);

        // trackId must be a UUID string; UUID.fromString throws IllegalArgumentException
        // otherwise, before any state has changed.
        UUID uuid = UUID.fromString(trackId);
        Uri uri = Uri.fromFile(track);
        Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
        // The clips are read at apply time, so clips that change later do not change this music's
        // length.
        List list = (List) viewModel.trackEffects.getValue();
        // Starts at 0, so with no clips the music gets a length of zero.
        long n = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The sum is kept as a long, so many long clips cannot overflow an int.
            n += ((VideoRecordRange) it.next()).getLengthMs();
        }
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(trackId)");
        Intrinsics.checkNotNullParameter(autoCutTheme.trackName, "title");
        // Positional arguments: the same uri and total length n go into several slots, along with
        // the theme's track name and artist, the default fade and the TRACK type.
        EditorMusicEffect editorMusicEffect = new EditorMusicEffect(
                new ParcelUuid(uuid),
                uri, n - 0,
                0L,
                0L,
                1.0f, 0,
                uri,
                n - 0,
                null,
                com.fenriro.sdk.core.effects.FadeEffect.DEFAULT,
                autoCutTheme.trackName,
                n - 0,
                null,
                MusicEffectType.TRACK,
                autoCutTheme.trackArtist,
                uri);
        // Replaces any earlier music, so only the newest track's effect is kept.
        viewModel.musicEffects = CommonUtils.singletonListOf(editorMusicEffect);
        PlaybackErrorPublisher d2 = viewModel.player;
        // Without a player the effect is only stored; getItems still returns it.
        if (d2 != null) {
            ((PlaybackListener) d2).updateMusicEffects(viewModel.musicEffects);
        }
        // Selecting the theme last means the player receives the new music before selectTheme sets
        // the theme's effects and seeks to the start.
        viewModel.selectTheme(autoCutTheme);
    }

    /**
     * Marks newTheme as chosen and republishes every theme with its check flag; each theme equal
     * to newTheme is checked, so duplicates would all show as checked. newTheme must be non-null
     * when a player is attached, because its effects are read.
     */
    public final void selectTheme(AutoCutTheme newTheme) {
        this.selectedTheme = newTheme;
        List<AutoCutTheme> themes = this.themes;
        // collectionSizeOrDefault sizes the list from the themes when it can and otherwise uses
        // 10; this affects only the initial capacity, not the contents.
        ArrayList checkableItems = new ArrayList(CollectionSizes.collectionSizeOrDefault(themes, 10));
        for (AutoCutTheme theme : themes) {
            checkableItems.add(new CheckableData(theme, Intrinsics.areEqual(theme, newTheme)));
        }
        PlaybackErrorPublisher player = this.player;
        if (player != null) {
            PlaybackListener controller = (PlaybackListener) player;
            EffectState effectState = new EffectState(null, CoroutineLauncher.mapEffects(newTheme.effects), 3);
            controller.setEffectState(effectState);
        }
        PlaybackErrorPublisher player2 = this.player;
        if (player2 != null) {
            PlaybackListener controller = (PlaybackListener) player2;
            // The seek to 0 comes after the effects change, so the preview restarts with the new
            // theme from its beginning.
            controller.seekTo(0);
        }

        itemsState.setValue(new AudioFrameProcessor(checkableItems));
    }

    /**
     * Cancels the earlier job (cancel(null) passes no cause) and launches RequestCollectJob for
     * the latest theme with D0_2.f(this). pendingTheme is set first, so it already names the new
     * theme when the job runs.
     */
    public final void applyTheme(AutoCutTheme newTheme) {
        Intrinsics.checkNotNullParameter(newTheme, "newTheme");
        pendingTheme = newTheme;
        Log.d("AutoCut", "Apply theme = " + newTheme);
        Job job = this.applyJob;
        if (job != null) {
            // Coroutine cancellation is cooperative, so the old job stops at its next suspension
            // point or cancellation check, not at once.
            job.cancel(null);
        }
        this.applyJob = CoroutineLauncher.launch(D0_2.f(this), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new RequestCollectJob(this, newTheme).run((kotlin.coroutines.Continuation) c), 3);
    }

    /**
     * Resumes the player if one is attached. The icon state goes to playbackState only when
     * forward is true, so play(false) starts playback without touching the icon.
     */
    public final void play(boolean forward) {
        Log.d("AutoCut", "Play");
        PlaybackErrorPublisher player = this.player;
        if (player != null) {
            ((PlaybackListener) player).setPlaying(true);
        }
        PlayerIconState iconState = PlayerIconState.PLAYING;
        if (forward) {
            this.playbackState.i(iconState);
        }
    }

    /**
     * Each call launches a new VideoProcessingJob and stores it in processingJob, replacing the
     * reference without cancelling a run that is already going.
     */
    public final void startProcessing() {
        Log.d("AutoCut", "Start processing");
        this.processingJob = CoroutineLauncher.launch(D0_2.f(this), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new VideoProcessingJob(this).run((kotlin.coroutines.Continuation) c), 3);
    }

    /** The theme's music (the applied theme's track), as the auto-cut's session effects take it (drafts2's DispatchLambda kind 3). */
    public final List getItems() {
        return musicEffects;
    }

    /** The chosen theme, whose effects the auto-cut's session effects take (drafts2's DispatchLambda kind 3). */
    public final AutoCutTheme getTheme() {
        return selectedTheme;
    }

    /** The counter of the processing run under way; VideoProcessingJob makes one a run. */
    public app.autocut.data.ProgressCounter progressCounter;

    /** The clips to cut, the video ranges that trackEffects holds, under the name VideoProcessingJob reads. */
    public final MutableStateFlow getVideos() {
        return trackEffects;
    }

    /** One load state of the theme being applied (RequestCollectJob): the track's download progress, then the theme applied with it. */
    public final void postState(AutoCutTheme theme, Object state) {
        // TrackDownloading only moves progressState, and TrackDownloaded applies the theme passed
        // in rather than pendingTheme; any other state is ignored.
        if (state instanceof app.autocut.data.TrackDownloading) {
            progressState.setValue(((app.autocut.data.TrackDownloading) state).progress);
        } else if (state instanceof app.autocut.data.TrackDownloaded) {
            app.autocut.data.TrackDownloaded downloaded = (app.autocut.data.TrackDownloaded) state;
            // downloaded.trackId must be a UUID string, as applyThemeWithTrack requires.
            applyThemeWithTrack(this, theme, downloaded.trackId, downloaded.file);
        }
    }

    /** A failed processing run (VideoProcessingJob): the error is posted for the screen. */
    public final void onProcessingError(Throwable error) {
        Log.e("AutoCut", "Processing failed", error);
        errorState.postValue(error);
        // The screen shows its error and restart button (AutoCutScreenStateCollector's ERROR).
        itemsState.setValue(StartSignal.ERROR);
    }

    /** The themes a processing run made for the clips: kept and published, none checked yet. */
    public final void processResult(List result) {
        // Replacing themes means a later selectTheme marks its checks against these themes, while
        // selectedTheme keeps the earlier choice.
        this.themes = result;
        ArrayList checkableItems = new ArrayList(result.size());
        for (Object theme : result) {
            // Every item starts unchecked, even one equal to the theme already selected.
            checkableItems.add(new CheckableData(theme, false));
        }
        itemsState.setValue(new AudioFrameProcessor(checkableItems));
    }

    /** Written from EventDispatcher (kind 17, the track download's states): the screen's state, downloading or
     * processing while a track is fetched or applied. */
    public final MutableStateFlow uiState = StateFlowKt.stateFlowOf(autocut.AutoCutIdle.INSTANCE);
    /** Written from EventDispatcher (kind 17): the download's status, and its one-shot failed and completed events. */
    public final h0_2 downloadStatus = new h0_2(autocut.DownloadIdle.INSTANCE);
    public final h0_2 downloadFailedEvent = new h0_2();
    public final h0_2 downloadCompletedEvent = new h0_2();
    /** The last track file that a download made ready. */
    public File downloadedTrack;

    /** Written from EventDispatcher (kind 17): a download made the track ready; it is kept as the downloaded track. */
    public final void handleDownloadReady(download.DownloadRequest request, String localPath, String fileName) {
        // new File does not touch the disk, so a missing file is only noticed by whatever later
        // reads downloadedTrack.
        this.downloadedTrack = new File(localPath);
    }
}
