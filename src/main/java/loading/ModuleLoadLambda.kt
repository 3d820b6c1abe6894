package loading

import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * KoinApplication's timed module load as AppInitializer's mode 3 runs it (kind 22): the modules loaded into the
 * application's Koin, overriding allowed (the application's allowOverride, which mode 3 sets just before).
 */
class ModuleLoadLambda(private val application: KoinApplication, private val kind: Int, private val modules: List<Module>) : () -> Unit {
    override fun invoke() {
        application.koin.loadModules(modules, allowOverride = true)
    }
}
