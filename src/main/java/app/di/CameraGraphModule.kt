package app.di

import app.album.AlbumRepository
import app.autocut.FeatureDurationConfigProvider
import app.album.ConfigProvider
import app.album.TimerEntry
import app.capture.config.TimerOption
import app.timers.TimerOptions
import app.album.SessionStore
import app.album.SessionRepository
import app.audio.MediaDurationReader
import app.draft.DraftManager
import app.editor3.EditorSessionHelper
import app.editor3.EditorEvents
import app.effects.ActionTracker
import app.effects7.MediaValidator
import app.effects.EffectPreferences
import app.effects.MediaTimeline
import app.haptics.HapticsProvider
import app.media.SessionConfigCallback
import app.media.source.MediaSource
import app.mediasource.MediaSourceProvider
import editor.session.EmptyReleasable
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The SDK graph's bindings that the camera screen's view model (DefinitionFactory kind 7) and the camera's
 * definitions look up and that no built module makes, nowhere in the first commit (the camera's session store,
 * hardware check, timer choices, capture modes, audio player, trackers, EditorEvents) or made there by a definition
 * that can't run (ModuleDefinitions 23's EmptyReleasable, whose ArEffectsResourceManager and DisplayConfig no definition
 * makes). Written from their callers, in plain forms: the camera's session store is the first commit's SessionRepository
 * over the draft manager (ModuleDefinitions 19, the graph's MediaSource) and the editor's session helper (the graph's
 * EditorEvents, over its session file source); its remote settings are its session file (what the screen chose); the
 * hardware runs face AR; the timer (TimerOptions, kept by ModuleDefinitions 4's DelegateHolder, the view model's timer
 * action provider) offers the recorder's timer lengths (TimerOption: 3 s, 10 s and none), which the timer button cycles
 * through; the camera's gallery thumbs source lists nothing. The gallery's view model (media2's MediaDefinitions 3) asks
 * the first commit's AutoCutConfig, bound in none of its modules: FeatureDurationConfigProvider over the graph's
 * EditorConfig.
 */
val CameraGraphModule = module {
    single<app.draft.AudioTrackHolder> { app.draft.AudioTrackHolder { get<app.effects7.DraftStore>().loadDraft() } }
    single<SessionStore> {
        SessionRepository(get<app.effects7.MediaSource>() as DraftManager, get(), get(), get(), get(), get(), get(), androidContext(),
            get<MediaDurationReader>(named("videoDurationExtractor")), get())
    }
    single { SessionConfigCallback(true) }
    single<ConfigProvider> { TimerOptions(TimerOption.values().map { TimerEntry(it.timer) }.distinct()) }
    single { SessionStateCallback() }
    single { EffectPreferences(null, androidContext()) }
    single { ActionTracker(androidContext(), MediaValidator(androidContext(), get(named("videoDataValidator")), get(named("imageDataValidator")))) }
    single { HapticsProvider() }
    single { MediaTimeline() }
    single<AlbumRepository> { ModuleDefinitions.delegateHolderDefinition.invoke(this, it) as AlbumRepository }
    single<EditorEvents> { EditorSessionHelper(get()) }
    single { FeatureDurationConfigProvider(get()) }
    single { EmptyReleasable() }
    single { app.session.RecordingSettings(get<app.album.CameraConfig>().minRecordedChunkVideoDurationMs) }
    single<MediaSourceProvider> {
        object : MediaSourceProvider {
            override fun getEffects(): List<MediaSource> = emptyList()
            override fun downloadEffect(effect: MediaSource) {}
        }
    }
}
