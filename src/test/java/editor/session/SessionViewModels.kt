/*
 * Builds an EditorViewModel for tests from two sources: the caller passes the export config,
 * launcher, captions manager, cover mode, effects, drafts, store, thumbnails and players, and the
 * rest are resolved from the global Koin graph. The Koin graph must be started before make is
 * called. Several helpers are built fresh on each call, such as the event tracker, export records,
 * dialog helper and loading controller.
 */
package editor.session

import android.app.Application
import app.analytics.external.ExternalAnalyticsDispatcher
import app.captions4.CaptionsApiManager
import app.dialog.GalleryNavigator
import app.draft.SessionLauncher
import app.editor3.EditorConfig
import app.editor3.EditorEvents
import app.editor3.PlayerHolder
import app.editor4.EditorEffectController
import app.editor4.ExtensionMode
import app.editor4.ThumbCollectorRegistry
import app.effects.event.RendererPool
import app.effects6.HardwareProviderHolder
import app.effects7.DraftStore
import app.effects7.MediaSource
import app.effects7.Resettable
import app.effects7.UriValidator
import app.export2.ExportConfig
import app.export2.ExportRecords
import app.home.dialogs.AlertDialogHelper
import app.loading.LoadingScreenController
import app.media.observer.MediaStoreObserver
import app.music.AppEventTracker
import app.storyvideo.MediaProcessor
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * The session view model made as the SDK graph's DefinitionFactory kind 6 makes it: what the graph (started by the
 * test) binds is taken from it (the drafts' navigator, which it does not bind, is its media navigator); the export controller, launcher, captions manager, effects, drafts, store,
 * thumbnails and players are the test's.
 */
object SessionViewModels {
    /**
     * playerHolder defaults to a new instance. The default sessionHelper is looked up in Koin only
     * when the caller omits it.
     */
    fun make(application: Application, exportFlowManager: ExportConfig, sessionManager: SessionLauncher, captions: CaptionsApiManager,
             coverMode: ExtensionMode, effects: EditorEffectController, drafts: MediaSource, store: DraftStore,
             thumbs: ThumbCollectorRegistry, players: RendererPool, playerHolder: PlayerHolder = PlayerHolder(),
             sessionHelper: EditorEvents = KoinJavaComponent.get(EditorEvents::class.java)): EditorViewModel {
        // Each call resolves a GalleryNavigator by its qualifier name and passes false as its
        // parameter, so the two names below can yield two separate navigators.
        fun navigator(name: String): GalleryNavigator = KoinJavaComponent.get(GalleryNavigator::class.java, named(name)) { parametersOf(false) }
        // Arguments are positional and several share a type. The two UriValidators differ only by
        // qualifier, video first, and so do the two navigators. Swapping either pair would still
        // compile.
        return EditorViewModel(application, MediaStoreObserver(application, KoinJavaComponent.get(Resettable::class.java)),
            KoinJavaComponent.get(EditorConfig::class.java), coverMode, playerHolder, AppEventTracker(), exportFlowManager, effects,
            sessionHelper, KoinJavaComponent.get(HardwareProviderHolder::class.java), store,
            KoinJavaComponent.get(UriValidator::class.java, named("videoDataValidator")),
            KoinJavaComponent.get(UriValidator::class.java, named("imageDataValidator")), ExportRecords(), AlertDialogHelper(),
            LoadingScreenController(), drafts, navigator("mediaDataProvider"), sessionManager,
            KoinJavaComponent.get(MediaProcessor::class.java), thumbs, players, FloatEncodingPredicate(), captions,
            KoinJavaComponent.get(ExternalAnalyticsDispatcher::class.java), navigator("openFromGalleryMediaDataProvider"))
    }
}
