/*
 * Bundles three coroutine dispatchers, all fixed at construction: the main dispatcher as settings,
 * Default as dispatcher and IO as resourceProvider.
 */
package app.effects6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class EffectsConfig {

    public final MainCoroutineDispatcher settings;
    public final CoroutineDispatcher dispatcher;
    public final CoroutineDispatcher resourceProvider;

    public EffectsConfig() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.settings = MainDispatcherLoader.dispatcher;
        dispatcher = Dispatchers.getDefault();
        // The IO dispatcher is the kotlinx pool meant for blocking calls.
        resourceProvider = Dispatchers.getIO();
    }
}
