package coremodule

import app.di.CameraGraphModule
import app.di3.AudioBrowserGraphModule
import app.di4.EditorGraphModule
import org.koin.core.module.Module

/**
 * The video SDK's core module, last of the ten that AppInitializer's mode 3 loads; written from that caller. It holds
 * the bindings that the built modules' definitions ask and that no first-commit module in the build makes: the
 * camera's, the editor's and the audio browser's (app.di.CameraGraphModule, app.di4.EditorGraphModule,
 * app.di3.AudioBrowserGraphModule), included so that Koin loads them with it.
 */
object CoreModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(CameraGraphModule, EditorGraphModule, AudioBrowserGraphModule)
    }
}
