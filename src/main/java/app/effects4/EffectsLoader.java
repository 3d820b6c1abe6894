/*
 * Builds the list of AR effects bundled in the app's assets. Each folder name under
 * bnb-resources/effects is copied into the resource manager's effects directory and becomes an
 * ArEffect that points at the copy and at a preview.png inside it. It runs as a Kotlin suspend
 * lambda: invoke makes a fresh instance bound to the given continuation and runs invokeSuspend,
 * which does all the work in one step and never suspends. Checked exceptions from asset access
 * escape unwrapped.
 */
package app.effects4;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import collections.CollectionSizes;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.profile.ui.ComposeUiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EffectsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectsLoaderDependencies dependencies;

    /**
     * The arity 2 given to SuspendLambda matches the (scope, continuation) pair that invoke
     * receives.
     */
    public EffectsLoader(EffectsLoaderDependencies effectsLoaderDependencies, Continuation continuation) {
        super(2, continuation);
        this.dependencies = effectsLoaderDependencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance, so no continuation state is shared between runs; only
        // the dependencies carry over.
        return new EffectsLoader(this.dependencies, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EffectsLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeUiUtils.throwIfFailed(obj);
            EffectsLoaderDependencies dependencies = this.dependencies;
            // AssetManager.list returns bare entry names directly under this folder, not full
            // paths. A null result gives the empty list below, while an empty array gives an empty
            // ArrayList.
            String[] effectNames = dependencies.context.getAssets().list("bnb-resources/effects");
            if (effectNames != null) {
                Iterable iterable = (Iterable) ArraysKt.toList(effectNames);
                Collection arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String effectName = (String) it.next();
                    // The effect's target is the effects directory plus the asset name, so an
                    // entry named beauty under /files/effects gives /files/effects/beauty;
                    // appendPath encodes the name as one segment.
                    Uri effectUri = Uri.parse(dependencies.arEffectsResourceManager.effectsDir.getAbsolutePath()).buildUpon().appendPath(effectName).build();
                    // The preview URI is only built here; nothing checks that preview.png exists
                    // in the folder.
                    Uri previewUri = effectUri.buildUpon().appendPath("preview.png").build();
                    String effectPath = effectUri.toString();
                    // The target folder is created before the copy; mkdirs returns false without
                    // throwing when the folder already exists.
                    new File(effectPath).mkdirs();
                    Intrinsics.checkNotNullExpressionValue(effectName, "effectName");
                    dependencies.arEffectsAssetsManager.getClass();
                    // Copies the asset of the same name into effectUri. The ArEffect added next
                    // takes the name's hashCode as its id ("a" gives 97), the folder URI and the
                    // preview URI, and passes the constant 1001 where LutEffectsLoader passes
                    // 1000.
                    dependencies.arEffectsResourceManager.copyAsset(effectUri, "bnb-resources/effects/".concat(effectName));
                    ((ArrayList) arrayList).add(new ArEffect(effectName.hashCode(), effectName, effectUri.toString(), previewUri.toString(), null, true, 1001, ""));
                }
                return arrayList;
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws on its own; the outer throw only gives the compiler a
            // statement that ends the block, so the original Throwable propagates as it was.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from AssetManager.list) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
