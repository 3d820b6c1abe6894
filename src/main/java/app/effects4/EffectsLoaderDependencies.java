/*
 * Holds the collaborators shared by the effect loaders: the application context for assets and
 * resources, the resource manager that supplies the target directories and copyAsset, the assets
 * manager, and an IO dispatcher.
 */
package app.effects4;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;
import android.content.Context;

import app.effects.manager.ArEffectsAssetsManager;
import app.effects.manager.EffectsResourceManager;

import kotlin.jvm.internal.Intrinsics;

public final class EffectsLoaderDependencies {
    public final Context context;
    public final EffectsResourceManager arEffectsResourceManager;
    public final ArEffectsAssetsManager arEffectsAssetsManager;
    public final CoroutineDispatcher ioDispatcher;

    public EffectsLoaderDependencies(Application application, EffectsResourceManager arEffectsResourceManager, ArEffectsAssetsManager arEffectsAssetsManager, CoroutineDispatcher ioDispatcher) {
        // Each check throws, naming the parameter, before any field is assigned, so no half-built
        // instance ever exists; the Application argument is reported under the name context, the
        // field it fills.
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(arEffectsResourceManager, "arEffectsResourceManager");
        Intrinsics.checkNotNullParameter(arEffectsAssetsManager, "arEffectsAssetsManager");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.context = application;
        this.arEffectsResourceManager = arEffectsResourceManager;
        this.arEffectsAssetsManager = arEffectsAssetsManager;
        this.ioDispatcher = ioDispatcher;
    }
}
