package app.di4

import app.sticker.giphy.StickerApiProvider
import common.HapticActionHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The SDK graph's editor bindings that KoinModuleLambda's definitions look up and that no module of the first commit
 * makes: the GIF sticker API's holder (ServiceDefinition 9 reads it), over the SDK's network config, and the cover
 * screen's haptics (ServiceDefinition2 23 asks it as HapticsProvider; the camera's graph binds that name), and the
 * effect labels' colour generator that the AR effects' view model (ModuleDefinitions 25) and the editor's take.
 */
val EditorGraphModule = module {
    single { StickerApiProvider(androidContext(), get()) }
    single { HapticActionHandler() }
    single { app.editor4.StringColorGenerator() }
}
