/*
 * Starts an export by launching ExportBundleCoroutine asynchronously on this provider's own scope,
 * which is built from the default config's resource provider. It returns the Deferred that will
 * hold the result bundle.
 */
package app.export2;

import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineLauncher;

import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;

import app.util2.CommonUtils;

public final class DefaultExportBundleProvider implements ExportBundleFactory {
    public final CoroutineScope scope;

    public DefaultExportBundleProvider() {
        EffectsConfig effectsConfig = ConfigHolder.defaultConfig;
        // Each provider creates one scope at construction, and every startExport call runs on that
        // scope.
        this.scope = CommonUtils.createCoroutineScope(ConfigHolder.defaultConfig.resourceProvider);
    }

    @Override
    public final Deferred startExport(Parcelable parcelable, ArrayList arrayList) {
        return CoroutineLauncher.async(this.scope, null, new ExportBundleCoroutine(parcelable, null), 3);
    }
}
