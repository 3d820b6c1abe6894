package editor.session;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import app.captions4.CaptionsApiManager;
import app.draft.SessionLauncher;
import app.editor5.EffectsUtils;
import app.export2.ExportConfig;
import app.export2.ExportController;
import app.ui3.LiveDataSetter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Minimal form of the first commit's EditorViewModel (the full file is in pending/: its constructor takes 26
 * collaborators of the SDK's Koin graph, most of them pending or nowhere). Only what the built
 * ActivityStartupCoroutine reads: the export controller, the session launcher, the captions API manager and
 * sourceLiveData, which takes the export controller's liveResult as its source as the first-commit constructor
 * does. The first-commit file replaces this one when it compiles.
 */
public final class EditorViewModel extends EffectsUtils {
    public final ExportConfig exportFlowManager;
    public final SessionLauncher sessionManager;
    public final CaptionsApiManager captionsApiServiceInitializer;
    public final g0_2 sourceLiveData;
    /** The media picked for the session's import (VideoCreationActivity.E); the first-commit file's field. */
    public java.util.List selectedItems = kotlin.collections.EmptyList.INSTANCE;
    /**
     * The first-commit constructor's arguments that the export's result (ScreenLambda kind 18) and ResetStateSuspend
     * read (the graph's cover mode, effect controller, draft manager, camera track store, thumbnail collectors and
     * players): set by the second constructor, null with the first.
     */
    public app.editor4.ExtensionMode coverProvider;
    public app.editor4.EditorEffectController effectsRepository;
    public app.effects7.MediaSource draftManager;
    public app.effects7.DraftStore cameraAudioTrackHolder;
    public app.editor4.ThumbCollectorRegistry thumbCollectorsCache;
    public app.effects.event.RendererPool videoPlayerProvider;
    /** The graph's holder of the session's export params (the first-commit constructor's exportParamsHolder, which the editor fills); null until set. */
    public app.editor3.PlayerHolder exportParamsHolder;

    public EditorViewModel(ExportConfig exportFlowManager, SessionLauncher sessionManager, CaptionsApiManager captionsApiServiceInitializer,
            app.editor4.ExtensionMode coverProvider, app.editor4.EditorEffectController effectsRepository, app.effects7.MediaSource draftManager,
            app.effects7.DraftStore cameraAudioTrackHolder, app.editor4.ThumbCollectorRegistry thumbCollectorsCache, app.effects.event.RendererPool videoPlayerProvider) {
        this(exportFlowManager, sessionManager, captionsApiServiceInitializer);
        this.coverProvider = coverProvider;
        this.effectsRepository = effectsRepository;
        this.draftManager = draftManager;
        this.cameraAudioTrackHolder = cameraAudioTrackHolder;
        this.thumbCollectorsCache = thumbCollectorsCache;
        this.videoPlayerProvider = videoPlayerProvider;
    }

    public EditorViewModel(ExportConfig exportFlowManager, SessionLauncher sessionManager, CaptionsApiManager captionsApiServiceInitializer) {
        Intrinsics.checkNotNullParameter(exportFlowManager, "exportFlowManager");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(captionsApiServiceInitializer, "captionsApiServiceInitializer");
        this.exportFlowManager = exportFlowManager;
        this.sessionManager = sessionManager;
        this.captionsApiServiceInitializer = captionsApiServiceInitializer;
        g0_2 observingViewModel = new g0_2();
        // Requires an ExportController. sourceLiveData takes its liveResult as a source.
        h0_2 liveResult = ((ExportController) exportFlowManager).liveResult;
        LiveDataSetter liveDataSetter = new LiveDataSetter(observingViewModel, 1);
        observingViewModel.addSource(liveResult, liveDataSetter::invoke);
        this.sourceLiveData = observingViewModel;
    }
}
