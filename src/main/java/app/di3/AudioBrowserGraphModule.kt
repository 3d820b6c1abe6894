package app.di3

import app.audio.browser.SdkDownloadManager
import app.editor3.ExoAudioPlayer
import app.effects7.AudioPlayer
import app.effects7.TrackDataValidator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The SDK graph's bindings that the audio browser's definitions (ServiceModule 6–8) look up and that no module of the
 * first commit makes (their modules stand nowhere): the track player is the first commit's ExoAudioPlayer over the
 * context (a new one for each view model, which releases it), the download manager and the track check are their
 * plain forms (the music data extractor is AppDependencyModule's, DefinitionFactory 27).
 */
val AudioBrowserGraphModule = module {
    factory<AudioPlayer> { ExoAudioPlayer(androidContext()) }
    single { SdkDownloadManager() }
    single { TrackDataValidator() }
}
