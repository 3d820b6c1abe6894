package app.di

import app.album.AlbumRepository
import app.autocut.FeatureDurationConfigProvider
import app.effects7.MediaStoreLoader
import app.media.source.MediaSourceLoader
import gallery.GalleryMediaLoader
import app.album.ConfigProvider
import app.timers.TimerOptions
import app.album.SessionStore
import app.album.SessionRepository
import app.audio.MediaDurationReader
import app.draft.DraftManager
import app.editor3.EditorSessionHelper
import app.dialog.GalleryNavigator
import app.editor3.EditorConfig
import app.editor3.EditorEvents
import app.editor3.EditorSessionHolder
import app.effects.ActionTracker
import app.effects7.MediaValidator
import app.effects.EffectPreferences
import app.effects.MediaTimeline
import app.haptics.HapticsProvider
import app.home.dialogs.AlertDialogHelper
import app.media.SessionConfigCallback
import app.media.source.MediaSource
import app.mediasource.MediaSourceProvider
import editor.session.EmptyReleasable
import gallery.GalleryLauncher
import media.MusicPlaybackParams
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The SDK graph's bindings that the camera screen's view model (DefinitionFactory kind 7) and the camera's
 * definitions look up and that no built module makes: in the first commit they stand in pending files whose other
 * definitions are not in the build (ServiceDefinition: AlertDialogHelper, MusicPlaybackParams, EditorSessionHolder;
 * ServiceDefinition2: EditorConfig; KoinModuleLambda: "musicTrackProvider", MediaSourceProvider) or nowhere (the
 * camera's session store, hardware check, timer choices, capture modes, audio player, trackers, EditorEvents;
 * ModuleDefinitions 23's EmptyReleasable, whose ArEffectsResourceManager and DisplayConfig no definition makes).
 * Written from their callers, in plain forms: the camera's session store is the first commit's SessionRepository over
 * the draft manager (ModuleDefinitions 19, the graph's MediaSource) and the editor's session helper (the graph's
 * EditorEvents, over its session file source); its remote settings are its session file (what the screen chose); the hardware runs face AR; the timer offers no countdown (TimerOptions, kept by ModuleDefinitions 4's DelegateHolder, the view model's timer action provider); the camera's gallery
 * thumbs source lists nothing; the music picker is the built gallery launcher. The gallery's view model (media2's
 * MediaDefinitions 3) asks the first commit's AutoCutConfig, bound in none of its modules: FeatureDurationConfigProvider
 * over the graph's EditorConfig. Its second view model (MediaDefinitions 4) asks the page's media data source (the first
 * commit's MediaDataSource, bound in none of its files): the graph's media loader, as MediaDefinitions 1 reads it.
 */
val CameraGraphModule = module {
    single<app.effects7.MediaSource> { ModuleDefinitions.storageDefinition.invoke(this, it) as app.effects7.MediaSource }
    single<app.draft.AudioTrackHolder> { app.draft.AudioTrackHolder { get<app.effects7.DraftStore>().loadDraft() } }
    single<SessionStore> {
        SessionRepository(get<app.effects7.MediaSource>() as DraftManager, get(), get(), get(), get(), get(), get(), androidContext(),
            get<MediaDurationReader>(named("videoDurationExtractor")), get())
    }
    single { SessionConfigCallback(true) }
    single<ConfigProvider> { TimerOptions(emptyList()) }
    single { SessionStateCallback() }
    single { EffectPreferences(null, androidContext()) }
    single { ActionTracker(androidContext(), MediaValidator(androidContext(), get(named("videoDataValidator")), get(named("imageDataValidator")))) }
    single { HapticsProvider() }
    single { MediaTimeline() }
    single<AlbumRepository> { ModuleDefinitions.delegateHolderDefinition.invoke(this, it) as AlbumRepository }
    single { MusicPlaybackParams() }
    single { AlertDialogHelper() }
    single { EditorConfig(0L, 0L, Int.MAX_VALUE) }
    single<EditorEvents> { EditorSessionHelper(get()) }
    single { EditorSessionHolder(get()) }
    single { FeatureDurationConfigProvider(get()) }
    single<MediaSourceLoader> { get<GalleryMediaLoader>() as MediaStoreLoader }
    single { EmptyReleasable() }
    single { app.session.RecordingSettings(get<app.album.CameraConfig>().minRecordedChunkVideoDurationMs) }
    single { ModuleDefinitions.resourceManagerDefinition.invoke(this, it) as app.storyvideo.MediaProcessor }
    single<GalleryNavigator>(named("musicTrackProvider")) { GalleryLauncher(false) }
    single<MediaSourceProvider> {
        object : MediaSourceProvider {
            override fun getEffects(): List<MediaSource> = emptyList()
            override fun downloadEffect(effect: MediaSource) {}
        }
    }
}
