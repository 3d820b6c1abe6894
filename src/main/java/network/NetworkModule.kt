package network

import org.koin.core.module.Module

/**
 * The video SDK's network module, sixth of the ten that AppInitializer's mode 3 loads; written from that caller, which
 * only invokes it on a new module. The network bindings that the graph's definitions ask (the SDK's network config,
 * the connectivity manager, the network interceptor) are EffectsModule's, so it declares none.
 */
object NetworkModule : (Module) -> Unit {
    override fun invoke(module: Module) {}
}
