/*
 * Builds the objects that Koin resolves for the app. Each static instance carries a fixed id, and
 * invoke switches on that id to build one kind of object from the Scope and ParametersHolder it
 * receives. Several builders pull other registered objects back out of the same Scope with get.
 * The memory buffer cache feeds the GIF decoder factory, which is then installed into the effect
 * catalog, and the hardware class holder feeds the media resolution provider. The hardware class
 * comes from querying the GL renderer on a started background thread.
 */
package app.di.modules;

import app.haptics.AspectRatioProvider;
import app.effects.frame.ResolutionSizeCalculator;
import app.effects.model.EffectCatalog;
import app.media.trim.VideoDecoderFactory;
import app.profile.ui.CloseableUtils;
import app.effects6.CallbackHandler;
import app.effects6.GlThread;
import app.effects6.HardwareClassHolder;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeCalculator;
import app.effects6.MediaSizeResolver;
import app.effects6.PerformanceClass;
import media.ConnectionManager;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;

import com.fenriro.sdk.core.HardwareCapabilitiesDetector;
import com.fenriro.sdk.ve.media.GifDecoderFactory;
import com.fenriro.sdk.ve.media.MemoryBufferCache;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import yg.Reflection;

public final class AppDependencyFactory extends Lambda implements Function2 {
    /**
     * Selects the branch of invoke; the constants below fix the id-to-object mapping, and any id
     * without its own case label falls into the default branch that returns a ContentResolver.
     */
    public final int factoryId;
    /**
     * Id 10 has no case label of its own and is served by invoke's default branch.
     */
    public static final AppDependencyFactory CONTENT_RESOLVER = new AppDependencyFactory(10);
    public static final AppDependencyFactory MEDIA_SIZE_CALCULATOR = new AppDependencyFactory(9);
    public static final AppDependencyFactory VIDEO_DECODER_FACTORY = new AppDependencyFactory(8);
    public static final AppDependencyFactory RESOLUTION_SIZE_CALCULATOR = new AppDependencyFactory(7);
    public static final AppDependencyFactory CONNECTION_MANAGER = new AppDependencyFactory(6);
    public static final AppDependencyFactory MEDIA_RESOLUTION_PROVIDER = new AppDependencyFactory(5);
    public static final AppDependencyFactory EFFECT_CATALOG_REGISTRATION = new AppDependencyFactory(4);
    public static final AppDependencyFactory GIF_DECODER_FACTORY = new AppDependencyFactory(3);
    public static final AppDependencyFactory MEMORY_BUFFER_CACHE = new AppDependencyFactory(2);
    public static final AppDependencyFactory HARDWARE_CLASS_HOLDER = new AppDependencyFactory(1);
    public static final AppDependencyFactory CONTEXT_AND_LISTENER = new AppDependencyFactory(0);

    /**
     * The 2 passed to Lambda is the arity, matching the two arguments invoke accepts.
     */
    public AppDependencyFactory(int i) {
        super(2);
        this.factoryId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch first checks both arguments with Kotlin's null intrinsics, which throw
        // before any object is built.
        switch (this.factoryId) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                MemoryTrimListener memoryTrimListener = new MemoryTrimListener();
                Context context = CloseableUtils.androidContext(single);
                // From here on the listener receives memory callbacks for this context; returning
                // it paired with the context keeps a reference to the registered listener in
                // whatever stores the result.
                context.registerComponentCallbacks(memoryTrimListener);
                return new Pair(context, memoryTrimListener);
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                HardwareClassHolder hardwareClassHolder = new HardwareClassHolder();
                GlThread glThread = new GlThread("GLDetectThread");
                // The renderer starts as an empty string; the string read back after the handler
                // message is what drives the performance-class detection.
                glThread.renderer = "";
                // Start the GL thread once and wait for it before asking for the renderer
                if (!glThread.ready) {
                    glThread.start();
                    glThread.awaitReady();
                }
                ((CallbackHandler) glThread.handler).sendEmptyMessage(0);
                String glRenderer = glThread.renderer;
                Intrinsics.checkNotNullExpressionValue(glRenderer, "RendererDetectThread().startAndGetRenderer()");
                // The renderer string is mapped to a PerformanceClass, which is stored in the
                // holder and logged under the HardwareCapDetector tag.
                PerformanceClass hardwareClass = HardwareCapabilitiesDetector.detectPerfClass(glRenderer);
                Intrinsics.checkNotNullExpressionValue(hardwareClass, "getHardwareClass(glRenderer)");
                hardwareClassHolder.performanceClass = hardwareClass;
                Log.d("HardwareCapDetector", "Hardware.Class = " + hardwareClass);
                return hardwareClassHolder;
            case 2:
                Scope single3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new MemoryBufferCache();
            case 3:
                Scope single4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                // Receives the scope's Android context and the MemoryBufferCache from case 2,
                // resolved through the same scope.
                return new GifDecoderFactory(CloseableUtils.androidContext(single4), (MemoryBufferCache) single4.get(Reflection.factory.getOrCreateKotlinClass(MemoryBufferCache.class), null, null));
            case 4:
                Scope single5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Nothing new is built here: the GifDecoderFactory from case 3 is written into the
                // catalog's first delegated property and Unit is returned, so resolving this
                // definition only wires the catalog.
                EffectCatalog effectCatalog = EffectCatalog.instance;
                GifDecoderFactory gifDecoderFactory = (GifDecoderFactory) single5.get(Reflection.factory.getOrCreateKotlinClass(GifDecoderFactory.class), null, null);
                // The result of getClass is discarded; the call only dereferences the instance.
                effectCatalog.getClass();
                EffectCatalog.gifDecoderDelegate.setValue(EffectCatalog.delegatedProperties[0], gifDecoderFactory);
                return Unit.INSTANCE;
            case 5:
                Scope single6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Needs the holder from case 1, so resolving this provider can trigger the GL
                // renderer query there.
                return new MediaResolutionProvider((HardwareClassHolder) single6.get(Reflection.factory.getOrCreateKotlinClass(HardwareClassHolder.class), null, null));
            case 6:
                Scope factory = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                // This branch and case 8 check the receiver under the name $this$factory instead
                // of $this$single; a new ConnectionManager wraps the scope's Android context.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new ConnectionManager(CloseableUtils.androidContext(factory));
            case 7:
                Scope single7 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                return new ResolutionSizeCalculator((AspectRatioProvider) single7.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null));
            case 8:
                Scope factory2 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it9, "it");
                // Returns the shared DEFAULT instance instead of constructing one, so every
                // resolution yields that same object.
                return VideoDecoderFactory.DEFAULT;
            case 9:
                Scope single8 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Resolves MediaSizeResolver, then MediaResolutionProvider (case 5, which itself
                // needs case 1), then AspectRatioProvider; if any one cannot be resolved,
                // construction is aborted.
                return new MediaSizeCalculator((MediaSizeResolver) single8.get(Reflection.factory.getOrCreateKotlinClass(MediaSizeResolver.class), null, null), (MediaResolutionProvider) single8.get(Reflection.factory.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null), (AspectRatioProvider) single8.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null));
            default:
                Scope single9 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Reached for id 10 and for any other id without a case; the Context is fetched
                // from the scope by type rather than through androidContext.
                ContentResolver contentResolver = ((Context) single9.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null)).getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "get<Context>().contentResolver");
                return contentResolver;
        }
    }
}
