/*
 * Builds ArEffect entries for the LUT files shipped under bnb-resources/luts, in the same
 * suspend-lambda form as EffectsLoader. For each asset file it copies the file into the resource
 * manager's LUT directory and takes a display name from the file name without its extension. It
 * then looks for a drawable with the same name in lowercase to use as the preview. The result is
 * an ArrayList in asset order, or the empty list when the folder cannot be listed.
 */
package app.effects4;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import collections.CollectionSizes;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.profile.ui.ComposeUiUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FilesKt;

public final class LutEffectsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectsLoaderDependencies dependencies;

    public LutEffectsLoader(EffectsLoaderDependencies effectsLoaderDependencies, Continuation continuation) {
        super(2, continuation);
        this.dependencies = effectsLoaderDependencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps continuation state apart between runs; only the
        // dependencies are shared.
        return new LutEffectsLoader(this.dependencies, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LutEffectsLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeUiUtils.throwIfFailed(obj);
            EffectsLoaderDependencies dependencies = this.dependencies;
            String[] lutNames = dependencies.context.getAssets().list("bnb-resources/luts");
            if (lutNames != null) {
                Iterable iterable = (Iterable) ArraysKt.toList(lutNames);
                Collection arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String lut = (String) it.next();
                    // Strips only the last extension, so "Warm.Soft.png" gives "Warm.Soft". That
                    // string becomes the effect's name, and its hashCode becomes the id.
                    String fileName = FilesKt.getNameWithoutExtension(new File(lut));
                    // Unlike the name, the copy's path keeps the extension, for example
                    // lutsDir/Warm.png.
                    Uri effectUri = Uri.parse(dependencies.arEffectsResourceManager.lutsDir.getAbsolutePath()).buildUpon().appendPath(lut).build();
                    // Lowercasing uses the device's default locale, so the drawable key can differ
                    // by locale; under Turkish rules, for instance, "I" does not become "i".
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String lowerCaseName = fileName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseName, "this as java.lang.String).toLowerCase(locale)");
                    Context context = dependencies.context;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Uri previewUri = null;
                    Integer drawableId;
                    try {
                        Resources resources = context.getResources();
                        String packageName = context.getPackageName();
                        // getIdentifier returns 0 when the package has no drawable of that name.
                        // Mapping 0 to null leaves such an effect without a preview.
                        int identifier = resources.getIdentifier(lowerCaseName, "drawable", packageName);
                        drawableId = identifier != 0 ? Integer.valueOf(identifier) : null;
                    } catch (Resources.NotFoundException e) {
                        Log.w("Context", "Cannot get drawable resource id by name = " + lowerCaseName);
                        drawableId = null;
                    }
                    if (drawableId != null) {
                        int resId = drawableId.intValue();
                        Intrinsics.checkNotNullParameter(context, "<this>");
                        previewUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getResources().getResourcePackageName(resId) + '/' + context.getResources().getResourceTypeName(resId) + '/' + context.getResources().getResourceEntryName(resId));
                        Intrinsics.checkNotNullExpressionValue(previewUri, "parse(\n        ContentRe\u2026rceEntryName(resId)\n    )");
                    }
                    Intrinsics.checkNotNullExpressionValue(lut, "lut");
                    // Throws NullPointerException if the assets manager is null; that is the
                    // call's only effect.
                    dependencies.arEffectsAssetsManager.getClass();
                    String assetPath = "bnb-resources/luts/".concat(lut);
                    Intrinsics.checkNotNullExpressionValue(effectUri, "effectUri");
                    // When no drawable was found, String.valueOf turns the null previewUri into
                    // the text "null", so the ArEffect added next always has a preview string. Its
                    // id is fileName.hashCode() and its constant is 1000.
                    dependencies.arEffectsResourceManager.copyAsset(effectUri, assetPath);
                    ((ArrayList) arrayList).add(new ArEffect(fileName.hashCode(), fileName, effectUri.toString(), String.valueOf(previewUri), null, true, 1000, ""));
                }
                return arrayList;
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            // The helper throws itself; this throw only ends the block for the compiler, and the
            // Throwable escapes unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from AssetManager.list) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
