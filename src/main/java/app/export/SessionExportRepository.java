/*
 * Starts effect exports asynchronously. Each startExport call launches a coroutine on a scope
 * owned by this repository and returns its Deferred straight away. The coroutine runs
 * ExportEffectsDataKt.exportEffectsData with this repository, the given parcelable and the given
 * list. The EditorEvents and EditorSessionHolder passed in are kept for that export code to use.
 */
package app.export;

import kotlinx.coroutines.Deferred;

import android.os.Parcelable;

import java.util.ArrayList;

import app.editor3.EditorEvents;
import app.editor3.EditorSessionHolder;
import app.effects6.ConfigHolder;
import app.export2.ExportBundleFactory;
import app.util2.CommonUtils;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineLauncher;

import eg.c_2;

public final class SessionExportRepository implements ExportBundleFactory {
    public final CoroutineScope scope;
    public final EditorEvents sessionHelper;
    public final EditorSessionHolder sessionSerializer;

    public SessionExportRepository(EditorEvents sessionHelper, EditorSessionHolder sessionSerializer) {
        c_2.E(sessionHelper, "sessionHelper");
        c_2.E(sessionSerializer, "sessionSerializer");
        this.sessionHelper = sessionHelper;
        this.sessionSerializer = sessionSerializer;
        // The scope is built once per repository from the default config's resource provider, so
        // every export started here shares it.
        this.scope = CommonUtils.createCoroutineScope(ConfigHolder.defaultConfig.resourceProvider);
    }

    @Override // app.export2.ExportBundleFactory
    public Deferred startExport(Parcelable parcelable, ArrayList list) {
        // The lambda ignores its scope argument and forwards only the continuation, so
        // exportEffectsData runs as a suspending call inside the launched coroutine.
        return CoroutineLauncher.async(this.scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) -> ExportEffectsDataKt.exportEffectsData(this, parcelable, list, (kotlin.coroutines.Continuation) completion), 3);
    }
}
