package app.effects6;

import coroutines.DefaultDispatcher;
import coroutines.MainDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import scheduling.Dispatcher;
import scheduling.SchedulerDispatcher;

public final class EffectsConfig {

    public final MainDispatcher settings;
    public final SchedulerDispatcher dispatcher;
    public final Dispatcher resourceProvider;

    /**
     * Defaults: the loader's main dispatcher, DEFAULT for dispatcher and IO for resourceProvider.
     */
    public EffectsConfig() {
        SchedulerDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;
        this.settings = MainDispatcherLoader.dispatcher;
        dispatcher = DefaultDispatcher.DEFAULT;
        resourceProvider = DefaultDispatcher.IO;
    }
}
