/*
 * Coordinates one editing session's media and drafts. The constructor registers a MediaStore
 * content observer and feeds the export controller's liveResult into sourceLiveData; release()
 * unregisters that observer. importVideos reads each URI's video info, then calls clearCaches,
 * creates and stores a new draft and starts a session. openDraft swaps to a stored draft and
 * launches two coroutines. cancelExport stops exportJob and posts a one-shot ImportFailure to
 * pendingActionLiveData. Several collaborators are cast to concrete classes (MediaStoreObserver,
 * ExportController, DraftManager, MediaProcessor), so other implementations fail with
 * ClassCastException.
 */
package editor.session;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.D0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

import app.analytics.external.ExternalAnalyticsDispatcher;
import app.captions4.CaptionsApiManager;
import app.coroutines.CoroutineLauncher;
import app.dialog.GalleryNavigator;
import app.dialog.OneShotValue;
import app.draft.DraftManager;
import app.draft.SessionLaunchCoroutine;
import app.draft.SessionLauncher;
import app.editor3.EditorConfig;
import app.editor3.EditorEvents;
import app.editor3.PlayerHolder;
import app.editor4.ExtensionMode;
import app.editor4.ThumbCollectorRegistry;
import app.editor5.EffectsUtils;
import app.effects.event.RendererPool;
import app.effects.frame.ScreenMode;
import app.effects.frame.VideoRecordRange;
import app.effects6.HardwareProviderHolder;
import app.effects7.Draft;
import app.effects7.DraftStore;
import app.effects7.EditorSessionStorage;
import app.effects7.MediaSource;
import app.effects7.MusicTrack;
import app.effects7.ServiceInitializer;
import app.effects7.UriValidator;
import app.export2.ExportConfig;
import app.export2.ExportController;
import app.export2.ExportRecords;
import app.haptics.ImageToVideoMaker;
import app.home.dialogs.AlertDialogHelper;
import app.loading.LoadingScreenController;
import app.media.observer.MediaContentObserver;
import app.media.observer.MediaStoreObserver;
import app.music.AppEventTracker;
import app.profile.ui.CloseableUtils;
import app.profile.ui.ComposeUiUtils;
import app.storyvideo.MediaProcessor;
import app.ui3.LiveDataSetter;
import app.ui3.ObservingViewModel;
import app.video2.VideoInfoReader;

import camera.ActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

/**
 * Overrides release() from EffectsUtils and does not call the superclass version, so only the
 * observer teardown shown below runs.
 */
public final class EditorViewModel extends EffectsUtils {

    /**
     * Stays null until something assigns it. cancelExport cancels it when present but does not set
     * it back to null, so a later call cancels the same Job again.
     */
    public Job exportJob;
    public final Context context;
    public final MediaContentObserver mediaContentObserver;
    public final EditorConfig editorConfig;
    public final ExtensionMode coverProvider;
    public final PlayerHolder exportParamsHolder;
    public final AppEventTracker zenteToLauncher;
    public final ExportConfig exportFlowManager;
    public final app.editor4.EditorEffectController effectsRepository;
    public final EditorEvents sessionHelper;
    public final HardwareProviderHolder sdkCompatibilityDetector;
    /**
     * clearCaches calls saveDraft(null) on this before the current draft is updated.
     */
    public final DraftStore cameraAudioTrackHolder;
    public final UriValidator videoValidator;
    public final UriValidator imageValidator;
    public final AlertDialogHelper confirmationDialogProvider;
    public final LoadingScreenController loadingDialogProvider;
    /**
     * Declared as MediaSource, but every method here casts it to DraftManager to reach its draft
     * state.
     */
    public final MediaSource draftManager;
    public final GalleryNavigator draftsContentProvider;
    public final SessionLauncher sessionManager;
    public final ImageToVideoMaker imageToVideoMaker;
    public final ThumbCollectorRegistry thumbCollectorsCache;
    public final RendererPool videoPlayerProvider;
    public final FloatEncodingPredicate externalDraftInterceptor;
    public final ServiceInitializer captionsApiServiceInitializer;
    public final ExternalAnalyticsDispatcher externalSdkAnalyticsDispatcher;
    public final GalleryNavigator mediaContentProvider;
    /**
     * Built in the constructor with the export controller's liveResult as a source, forwarded
     * through a LiveDataSetter.
     */
    public final ObservingViewModel sourceLiveData;
    /**
     * cancelExport posts an ImportFailure here, wrapped in OneShotValue.
     */
    public final h0_2 pendingActionLiveData;
    /**
     * Starts as Kotlin's immutable EmptyList singleton, so the list must be replaced, not added
     * to.
     */
    public List selectedItems;

    /**
     * Checks every argument for null in parameter order, and the first null throws. It stores all
     * arguments except publishManager, which is only checked. It then registers the observer and
     * wires the live data.
     */
    public EditorViewModel(Context context, MediaContentObserver mediaContentObserver, EditorConfig editorConfig, ExtensionMode coverProvider, PlayerHolder exportParamsHolder, AppEventTracker zenteToLauncher, ExportConfig exportFlowManager, app.editor4.EditorEffectController effectsRepository, EditorEvents sessionHelper, HardwareProviderHolder sdkCompatibilityDetector, DraftStore cameraAudioTrackHolder, UriValidator videoValidator, UriValidator imageValidator, ExportRecords publishManager, AlertDialogHelper confirmationDialogProvider, LoadingScreenController loadingDialogProvider, MediaSource draftManager, GalleryNavigator draftsContentProvider, SessionLauncher sessionManager, ImageToVideoMaker imageToVideoMaker, ThumbCollectorRegistry thumbCollectorsCache, RendererPool videoPlayerProvider, FloatEncodingPredicate externalDraftInterceptor, CaptionsApiManager captionsApiServiceInitializer, ExternalAnalyticsDispatcher externalSdkAnalyticsDispatcher, GalleryNavigator mediaContentProvider) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaContentObserver, "mediaContentObserver");
        Intrinsics.checkNotNullParameter(editorConfig, "editorConfig");
        Intrinsics.checkNotNullParameter(coverProvider, "coverProvider");
        Intrinsics.checkNotNullParameter(exportParamsHolder, "exportParamsHolder");
        Intrinsics.checkNotNullParameter(zenteToLauncher, "zenteToLauncher");
        Intrinsics.checkNotNullParameter(exportFlowManager, "exportFlowManager");
        Intrinsics.checkNotNullParameter(effectsRepository, "effectsRepository");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionHelper");
        Intrinsics.checkNotNullParameter(sdkCompatibilityDetector, "sdkCompatibilityDetector");
        Intrinsics.checkNotNullParameter(cameraAudioTrackHolder, "cameraAudioTrackHolder");
        Intrinsics.checkNotNullParameter(videoValidator, "videoValidator");
        Intrinsics.checkNotNullParameter(imageValidator, "imageValidator");
        Intrinsics.checkNotNullParameter(publishManager, "publishManager");
        Intrinsics.checkNotNullParameter(confirmationDialogProvider, "confirmationDialogProvider");
        Intrinsics.checkNotNullParameter(loadingDialogProvider, "loadingDialogProvider");
        Intrinsics.checkNotNullParameter(draftManager, "draftManager");
        Intrinsics.checkNotNullParameter(draftsContentProvider, "draftsContentProvider");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(imageToVideoMaker, "imageToVideoMaker");
        Intrinsics.checkNotNullParameter(thumbCollectorsCache, "thumbCollectorsCache");
        Intrinsics.checkNotNullParameter(videoPlayerProvider, "videoPlayerProvider");
        Intrinsics.checkNotNullParameter(externalDraftInterceptor, "externalDraftInterceptor");
        Intrinsics.checkNotNullParameter(captionsApiServiceInitializer, "captionsApiServiceInitializer");
        Intrinsics.checkNotNullParameter(externalSdkAnalyticsDispatcher, "externalSdkAnalyticsDispatcher");
        Intrinsics.checkNotNullParameter(mediaContentProvider, "mediaContentProvider");
        this.context = context;
        this.mediaContentObserver = mediaContentObserver;
        this.editorConfig = editorConfig;
        this.coverProvider = coverProvider;
        this.exportParamsHolder = exportParamsHolder;
        this.zenteToLauncher = zenteToLauncher;
        this.exportFlowManager = exportFlowManager;
        this.effectsRepository = effectsRepository;
        this.sessionHelper = sessionHelper;
        this.sdkCompatibilityDetector = sdkCompatibilityDetector;
        this.cameraAudioTrackHolder = cameraAudioTrackHolder;
        this.videoValidator = videoValidator;
        this.imageValidator = imageValidator;
        this.confirmationDialogProvider = confirmationDialogProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.draftManager = draftManager;
        this.draftsContentProvider = draftsContentProvider;
        this.sessionManager = sessionManager;
        this.imageToVideoMaker = imageToVideoMaker;
        this.thumbCollectorsCache = thumbCollectorsCache;
        this.videoPlayerProvider = videoPlayerProvider;
        this.externalDraftInterceptor = externalDraftInterceptor;
        this.captionsApiServiceInitializer = captionsApiServiceInitializer;
        this.externalSdkAnalyticsDispatcher = externalSdkAnalyticsDispatcher;
        this.mediaContentProvider = mediaContentProvider;
        // Requires a MediaStoreObserver; any other MediaContentObserver throws ClassCastException.
        // notifyForDescendants is true, so changes below EXTERNAL_CONTENT_URI also notify until release()
        // unregisters.
        MediaStoreObserver mediaStoreObserver = (MediaStoreObserver) mediaContentObserver;
        mediaStoreObserver.context.getContentResolver().registerContentObserver(MediaStoreObserver.EXTERNAL_CONTENT_URI, true, mediaStoreObserver.observer);
        ObservingViewModel observingViewModel = new ObservingViewModel();
        // This cast requires exportFlowManager to be an ExportController; any other ExportConfig
        // throws here, before sourceLiveData is assigned.
        h0_2 liveResult = ((ExportController) exportFlowManager).liveResult;
        LiveDataSetter liveDataSetter = new LiveDataSetter(observingViewModel, 1);
        // Each change of liveResult is handed to liveDataSetter.invoke. The setter was built
        // around observingViewModel itself.
        observingViewModel.addSource(liveResult, liveDataSetter::invoke);
        this.sourceLiveData = observingViewModel;
        this.pendingActionLiveData = new h0_2();
        // The same shared empty instance is used by every new view model.
        this.selectedItems = EmptyList.INSTANCE;
    }

    /**
     * Cancels exportJob if it is set, then reports an ImportFailure carrying z. The failure is
     * posted even when no job existed.
     */
    public final void cancelExport(boolean z) {
        Job job = this.exportJob;
        if (job != null) {
            job.cancel(null);
        }
        // Throws NullPointerException when the maker's size state is null. In that case the
        // failure below is never posted.
        Intrinsics.checkNotNull(((MediaProcessor) this.imageToVideoMaker).getSizeState());
        this.pendingActionLiveData.l(new OneShotValue(new ImportFailure(null, z)));
    }

    /**
     * Resets the session's files and runtime state. It checks the work directory and runs a
     * callback over each audio file. It makes sure the output and preview directories exist and
     * calls saveDraft(null). If the current draft has a parent, it replaces it with a copy.
     * Finally it releases thumbnails and players and starts a DEFAULT session.
     */
    public final void clearCaches(MusicTrack musicTrack) {
        MediaSource mediaSource = this.draftManager;
        // The store returned for a null argument is cast to EditorSessionStorage, which exposes
        // the directories used below.
        EditorSessionStorage editorSessionStorage = (EditorSessionStorage) ((DraftManager) mediaSource).getSessionStore(null);
        CloseableUtils.checkDirectory(editorSessionStorage.getWorkDir());
        // File.listFiles() returns null when the directory is missing or can't be read, so the
        // callback step is skipped. An empty array simply runs no callbacks.
        File[] listFiles = editorSessionStorage.getAudioDir().listFiles();
        if (listFiles != null) {
            // The callback carries musicTrack, which is null when importVideos calls this method.
            CloseableUtils.forEachFile(listFiles, new ActionCallback(musicTrack, 22));
        }
        File file = editorSessionStorage.outputDir;
        // The result of mkdirs is ignored; checkDirectory runs next whether or not creation
        // succeeded.
        if (!file.exists()) {
            file.mkdirs();
        }
        CloseableUtils.checkDirectory(file);
        File file2 = editorSessionStorage.previewDir;
        if (!file2.exists()) {
            file2.mkdirs();
        }
        CloseableUtils.checkDirectory(file2);
        this.cameraAudioTrackHolder.saveDraft(null);
        DraftManager draftManager = (DraftManager) mediaSource;
        Draft draft = (Draft) draftManager.currentDraftState.getValue();
        // Only a draft with a parent is replaced by a copy. A draft without a parent is left as it
        // is.
        if (draft.parent != null) {
            draftManager.updateDraft(Draft.copy(draft, 0, null, 0L, null, 31));
        }
        // Thumbnail collectors and all players (argument false) are released before the DEFAULT
        // session is started.
        this.thumbCollectorsCache.releaseAll();
        this.videoPlayerProvider.releaseAll(false);
        // getClass() on the companion is a discarded call that only touches the object;
        // ScreenMode.DEFAULT is then read directly.
        ScreenMode.Companion.getClass();
        this.sessionManager.startSession(ScreenMode.DEFAULT);
    }

    /**
     * Keeps only the URIs for which buildVideoInfo returns non-null, so three URIs with one
     * unreadable return a list of two. Caches are reset after all URIs are read, and that reset
     * already starts a DEFAULT session. A new draft is then created and written into draftsState,
     * and a second session is started with entryPoint.
     */
    public final ArrayList importVideos(Uri[] videos, ScreenMode entryPoint) {
        Intrinsics.checkNotNullParameter(videos, "videos");
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        ArrayList<VideoRecordRange> arrayList = new ArrayList<>();
        // An empty array still resets caches, creates a draft and starts sessions, and the
        // returned list is empty.
        for (Uri uri : videos) {
            VideoRecordRange buildVideoInfo = VideoInfoReader.buildVideoInfo(uri, this.context);
            if (buildVideoInfo != null) {
                arrayList.add(buildVideoInfo);
            }
        }
        // A null track is passed, so the audio-directory callback receives no track.
        clearCaches(null);
        MediaSource mediaSource = this.draftManager;
        DraftManager draftManager = (DraftManager) mediaSource;
        Draft createDraft = draftManager.createDraft(null);
        MutableStateFlow draftsState = draftManager.draftsState;
        draftsState.setValue(lg.u_2.T1(createDraft, (Collection) draftsState.getValue()));
        ComposeUiUtils.deleteDraft(mediaSource, createDraft, false, 6);
        this.sessionManager.startSession(entryPoint);
        return arrayList;
    }

    /**
     * Switches to a stored draft. It returns at once if the draft's directory no longer exists.
     * Otherwise it releases players and effects and starts a new session. It saves the previously
     * current draft when needed, publishes the chosen one, and launches the DRAFTS-mode coroutine
     * and the session launch.
     */
    public final void openDraft(Draft draft, boolean z) {
        // A draft whose directory was deleted is ignored, and no state changes.
        if (!draft.dir.exists()) {
            return;
        }
        this.videoPlayerProvider.releaseAll(false);
        this.effectsRepository.clearAll();
        DraftManager draftManager = (DraftManager) this.draftManager;
        draftManager.createNewSession();
        Draft draft2 = (Draft) draftManager.currentDraftState.getValue();
        // The outgoing draft is saved only if it has a parent and a different creation time than
        // the opened one, so reopening the same draft does not save it.
        if (draft2.parent != null && !draft2.hasSameCreationTime(draft)) {
            draftManager.saveDraft(draft2);
        }
        ComposeUiUtils.deleteDraft(draftManager, ComposeUiUtils.publishDraft(draftManager, draft, 2), false, 6);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // SetDraftsModeCoroutine runs in the scope obtained from this view model. The session
        // launch below runs in the launcher's own scope, and nothing here orders one against the
        // other.
        CoroutineLauncher.launch(D0_2.f(this), emptyCoroutineContext, null, new SetDraftsModeCoroutine(null, this), 2);
        SessionLauncher sessionLauncher = this.sessionManager;
        sessionLauncher.getClass();
        // z becomes the launch coroutine's first flag; the second flag is always true on this
        // path.
        SessionLaunchCoroutine sessionLaunchCoroutine = new SessionLaunchCoroutine(sessionLauncher, z, true, null);
        CoroutineLauncher.launch(sessionLauncher.coroutineScope, null, null, sessionLaunchCoroutine, 3);
    }

    /**
     * Undoes the constructor's registerContentObserver and then releases the observer's listener.
     * It assumes mediaContentObserver is still a MediaStoreObserver.
     */
    @Override
    public final void release() {
        MediaStoreObserver mediaStoreObserver = (MediaStoreObserver) this.mediaContentObserver;
        mediaStoreObserver.context.getContentResolver().unregisterContentObserver(mediaStoreObserver.observer);
        mediaStoreObserver.listener.release();
    }

    /** Whether the session is busy with its media (written from its caller, ActivityActionLambda kind 19). */
    public boolean processing;

    public final void setProcessing(boolean processing) {
        this.processing = processing;
    }
}
