/*
 * Supplies the bodies of Koin definitions. Each static instance carries an index, and
 * invoke(Scope, ParametersHolder) switches on it to either resolve another definition from the
 * scope or construct a new object. Every branch first null-checks both arguments, and the label
 * passed to that check ("$this$single" or "$this$factory") shows whether the definition was
 * declared as a single or a factory. Indexes 5 to 7 go through createPolicy and 25 to 26 through
 * createSource, which switch on the same index again. The default branch of invoke handles index
 * 29 and any other value.
 */
package app.di4;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.coroutines.CoroutineLauncher;
import androidx.fragment.app.Fragment;
import comparators.SizeComparator;
import app.orders.OrderCache;
import ordering.OrderProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;

import app.analytics.external.ReporterRegistry;
import app.analytics.external.SwitchEventListener;
import app.audio.MediaDurationReader;
import app.autocut.AutocutInteractor;
import app.chat.nav.AppInitializer;
import app.dialog.GalleryNavigator;
import app.dialog.MediaNavigator;
import app.editor3.EditorConfig;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHolder;
import app.editor3.EditorStateHolder;
import app.editor3.GlideImageLoader;
import app.editor4.EditorDefaults;
import app.editor4.EditorEffects;
import app.editor4.StringColorGenerator;
import app.effects.model.EffectCatalog;
import app.effects.model.VideoEffect;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.effects7.AudioDurationSource;
import app.effects7.MediaStoreLoader;
import app.effects7.Resettable;
import app.effects7.TimeFormatter;
import app.haptics.AspectRatioProvider;
import app.haptics.StorageLocator;
import app.haptics.VibratorHelper;
import app.home.dialogs.AlertDialogHelper;
import app.loading.LoadingScreenController;
import app.media.source.MediaSourceLoader;
import app.media.trim.AudioEqualizer;
import app.media.trim.FfmpegRunner;
import app.profile.ui.CloseableUtils;
import app.sticker.giphy.StickerApi;
import app.sticker.giphy.StickerApiProvider;
import app.sticker.giphy.StickerRepository;
import app.util.time.DurationFormatter;
import media.MusicPlaybackParams;
import text.overlay.SystemFontLoader;
import text.overlay.TextColorPalette;
import ui.blur.RenderScriptBlurEngine;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.View;

import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProviderImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// One instance per dependency definition; the index selects which object invoke builds.
public final class ServiceDefinition extends Lambda implements Function2 {
    /**
     * Fixed at construction and read by invoke, createPolicy and createSource; the static
     * instances use 0 to 29. The field names do not decide the result. For example, index 12
     * builds a SwitchEventListener, so go by the matching case.
     */
    public final int index;
    public static final ServiceDefinition singleConfig = new ServiceDefinition(0);
    public static final ServiceDefinition cancellable = new ServiceDefinition(1);
    public static final ServiceDefinition settingsProvider = new ServiceDefinition(2);
    public static final ServiceDefinition presenterFactory = new ServiceDefinition(3);
    public static final ServiceDefinition dataSource = new ServiceDefinition(4);
    public static final ServiceDefinition mediaPolicyTwo = new ServiceDefinition(5);
    public static final ServiceDefinition mediaPolicyZero = new ServiceDefinition(6);
    public static final ServiceDefinition mediaPolicyOne = new ServiceDefinition(7);
    public static final ServiceDefinition surfaceProvider = new ServiceDefinition(8);
    public static final ServiceDefinition giphyStickerSource = new ServiceDefinition(9);
    public static final ServiceDefinition analyticsStore = new ServiceDefinition(10);
    public static final ServiceDefinition stateHolder = new ServiceDefinition(11);
    public static final ServiceDefinition networkClient = new ServiceDefinition(12);
    public static final ServiceDefinition inMemoryCache = new ServiceDefinition(13);
    public static final ServiceDefinition diskCache = new ServiceDefinition(14);
    public static final ServiceDefinition effectsCatalog = new ServiceDefinition(15);
    public static final ServiceDefinition transitionCatalog = new ServiceDefinition(16);
    public static final ServiceDefinition effectsListProvider = new ServiceDefinition(17);
    public static final ServiceDefinition configLoader = new ServiceDefinition(18);
    public static final ServiceDefinition effectsController = new ServiceDefinition(19);
    public static final ServiceDefinition blurProcessor = new ServiceDefinition(20);
    public static final ServiceDefinition glideImageLoader = new ServiceDefinition(21);
    public static final ServiceDefinition bannerRepository = new ServiceDefinition(22);
    public static final ServiceDefinition sessionStore = new ServiceDefinition(23);
    public static final ServiceDefinition licenseChecker = new ServiceDefinition(24);
    public static final ServiceDefinition textureSourceA = new ServiceDefinition(25);
    public static final ServiceDefinition textureSourceB = new ServiceDefinition(26);
    public static final ServiceDefinition audioDurationSource = new ServiceDefinition(27);
    public static final ServiceDefinition timerProvider = new ServiceDefinition(28);
    public static final ServiceDefinition stickerRepository = new ServiceDefinition(29);

    public ServiceDefinition(int i) {
        // Arity 2 given to Lambda matches the two arguments of Function2.invoke.
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Scope and obj2 to ParametersHolder, so a caller passing other
        // types gets ClassCastException before any null check runs.
        switch (this.index) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // checkNotNullParameter throws with the given label if the argument is null; every
                // case repeats this pair of checks before touching the scope.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 0 to 2 all resolve the scope's MediaStoreLoader and hand it out under a
                // different type. Each cast throws ClassCastException if that object does not
                // implement the requested type.
                return (Resettable) single.get(Reflection.factory.getOrCreateKotlinClass(MediaStoreLoader.class), null, null);
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                return (app.effects7.CancelClickListener) single2.get(Reflection.factory.getOrCreateKotlinClass(MediaStoreLoader.class), null, null);
            case 2:
                Scope single3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                return (MediaSourceLoader) single3.get(Reflection.factory.getOrCreateKotlinClass(MediaStoreLoader.class), null, null);
            case 3:
                Scope factory = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                EditorConfig editorConfig = (EditorConfig) factory.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null);
                // Declared as a factory, so every resolution builds a new AutocutInteractor around
                // the scope's EditorConfig.
                return new AutocutInteractor(editorConfig);
            case 4:
                Scope single4 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Returns a value read from EditorConfig at resolution time rather than a service
                // object; case 8 does the same for giphyRating.
                return ((EditorConfig) single4.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null)).trimmerMinSourceVideoDurationMs;
            case 5:
                // Cases 5 to 7 share createPolicy, which chooses the navigator argument from the
                // index.
                return createPolicy((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return createPolicy((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return createPolicy((Scope) obj, (ParametersHolder) obj2);
            case 8:
                Scope single5 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                return ((EditorConfig) single5.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null)).giphyRating;
            case 9:
                Scope single6 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                // The sticker API is read through getValue, and the non-null check reports the
                // getter name if that value is null.
                Object value = ((StickerApiProvider) single6.get(Reflection.factory.getOrCreateKotlinClass(StickerApiProvider.class), null, null)).stickerApi.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-giphyStickerApi>(...)");
                StickerApi stickerApi = (StickerApi) value;
                StringQualifier qualifier = new StringQualifier("giphyRating");
                // Needs a String definition registered under the qualifier "giphyRating"; Koin's
                // get throws if the scope has none.
                String param1 = (String) single6.get(Reflection.factory.getOrCreateKotlinClass(String.class), qualifier, null);
                return new StickerRepository(stickerApi, param1);
            case 10:
                Scope single7 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // Cases 10, 11, 13 to 16, 23 and 24 take nothing from the scope and call a
                // no-argument constructor; as singles, Koin keeps the first instance for later
                // lookups.
                return new LoadingScreenController();
            case 11:
                Scope single8 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                return new EditorStateHolder();
            case 12:
                Scope factory2 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it10, "it");
                ReporterRegistry archConfig = ReporterRegistry.INSTANCE;
                return new SwitchEventListener(0);
            case 13:
                Scope single9 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                return new SystemFontLoader();
            case 14:
                Scope single10 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single10, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new TextColorPalette();
            case 15:
                Scope single11 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single11, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new EditorDefaults();
            case 16:
                Scope single12 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single12, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                return new StringColorGenerator();
            case 17:
                Scope single13 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single13, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                // Builds the full effect set: enabled video effects, one transition provider per
                // catalog entry, and speed and equalizer providers. They are passed to
                // EditorEffects in that argument order, with the transition list last.
                Context context = CloseableUtils.getAndroidContext(single13);
                OrderCache effectsProvider = (OrderCache) single13.get(Reflection.factory.getOrCreateKotlinClass(OrderCache.class), new StringQualifier("fxEffectsProvider"), null);
                ArrayList singles = EffectCatalog.getEnabledEffects(context, EffectCatalog.effectNames);
                OrderProvider videoEffectsOrder = (OrderProvider) single13.get(Reflection.factory.getOrCreateKotlinClass(OrderProvider.class), new StringQualifier("fxEffectsOrderProvider"), null);
                // Enabled effects come from EffectCatalog.effectNames filtered with the Android
                // context. They then go through CoroutineLauncher.combine with an empty list and
                // an AppInitializer built on the same context.
                List videoEffects = CoroutineLauncher.combine(singles, EmptyList.INSTANCE, new AppInitializer(context, 2));
                Map part1 = EffectCatalog.transitionEffects;
                // Sized to the map so that filling it never grows the backing array; the providers
                // follow the map's iteration order.
                ArrayList arrayList = new ArrayList(part1.size());
                Iterator it16 = part1.entrySet().iterator();
                while (it16.hasNext()) {
                    VideoEffect value2 = (VideoEffect) ((Map.Entry) it16.next()).getValue();
                    // 500 / 1000.0d is floating-point division, giving 0.5 and then 0.5f after the
                    // cast. Integer division 500 / 1000 would give 0.
                    arrayList.add(new TransitionEffectProviderImpl(context, (float) (500 / 1000.0d), value2));
                }
                OrderProvider transitionsOrder = (OrderProvider) single13.get(Reflection.factory.getOrCreateKotlinClass(OrderProvider.class), new StringQualifier("transitionEffectsOrderProvider"), null);
                ArrayList speedEffects = EffectCatalog.createSpeedProviders(context);
                ArrayList equalizerEffects = EffectCatalog.createEqualizerProviders(context);
                return new EditorEffects(videoEffects, speedEffects, equalizerEffects, arrayList);
            case 18:
                Scope single14 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single14, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                // A single, so one VibratorHelper holding the Android context is reused for every
                // lookup.
                Context context2 = CloseableUtils.getAndroidContext(single14);
                return new VibratorHelper(context2);
            case 19:
                Scope factory3 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory3, "$this$factory");
                Intrinsics.checkNotNullParameter(it18, "it");
                Context context3 = CloseableUtils.getAndroidContext(factory3);
                MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) factory3.get(Reflection.factory.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
                MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) factory3.get(Reflection.factory.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) factory3.get(Reflection.factory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                return new StorageLocator();
            case 20:
                Scope factory4 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory4, "$this$factory");
                Intrinsics.checkNotNullParameter(it19, "it");
                // Declared as a factory, so each resolution creates a fresh RenderScript context
                // from the Android context, and every blur engine gets its own.
                Object instance = RenderScript.create(CloseableUtils.getAndroidContext(factory4));
                Intrinsics.checkNotNullExpressionValue(instance, "create(androidContext())");
                return new RenderScriptBlurEngine((RenderScript) instance);
            case 21:
                Scope factory5 = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory5, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
                // The loader is bound to whichever host was passed as the first parameter.
                Object param0 = params.elementAt(0, Reflection.factory.getOrCreateKotlinClass(Object.class));
                // Fragment, View and Context are checked in turn, and the matched host goes into
                // its own constructor slot with the other two null. A null first parameter, or any
                // other type, matches none of the checks and reaches the IllegalArgumentException.
                if (param0 instanceof Fragment) {
                    return new GlideImageLoader((Context) null, (View) null, (Fragment) param0, 3);
                }
                if (param0 instanceof View) {
                    return new GlideImageLoader((Context) null, (View) param0, (Fragment) null, 5);
                }
                if (param0 instanceof Context) {
                    return new GlideImageLoader((Context) param0, (View) null, (Fragment) null, 6);
                }
                throw new IllegalArgumentException("Illegal source for GlideImageLoader");
            case 22:
                Scope single15 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single15, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                EditorEvents editorEvents = (EditorEvents) single15.get(Reflection.factory.getOrCreateKotlinClass(EditorEvents.class), null, null);
                // Wraps whatever EditorEvents the scope resolves; as a single, this holder is
                // built once.
                return new EditorSessionHolder(editorEvents);
            case 23:
                Scope single16 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single16, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                return new AlertDialogHelper();
            case 24:
                Scope single17 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single17, "$this$single");
                Intrinsics.checkNotNullParameter(it22, "it");
                return new MusicPlaybackParams();
            case 25:
                // Cases 25 and 26 share createSource.
                return createSource((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return createSource((Scope) obj, (ParametersHolder) obj2);
            case 27:
                Scope single18 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single18, "$this$single");
                Intrinsics.checkNotNullParameter(it23, "it");
                StringQualifier qualifier2 = new StringQualifier("audioDurationExtractor");
                // Looks up only the reader bound under the qualifier "audioDurationExtractor"; an
                // unqualified MediaDurationReader definition would not match this lookup.
                Object param02 = (MediaDurationReader) single18.get(Reflection.factory.getOrCreateKotlinClass(MediaDurationReader.class), qualifier2, null);
                return new AudioDurationSource((MediaDurationReader) param02);
            case 28:
                Scope factory6 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                Intrinsics.checkNotNullParameter(it24, "it");
                // Declared as a factory, so each resolution returns a new comparator.
                return new SizeComparator(21);
            // Reached for index 29 and for any index without its own case. As a factory, it builds
            // a new AudioEqualizer on the scope's FfmpegRunner each time.
            default:
                Scope factory7 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory7, "$this$factory");
                Intrinsics.checkNotNullParameter(it25, "it");
                FfmpegRunner ffmpegRunner = (FfmpegRunner) factory7.get(Reflection.factory.getOrCreateKotlinClass(FfmpegRunner.class), null, null);
                return new AudioEqualizer(ffmpegRunner);
        }
    }

    /**
     * Called from invoke for indexes 5, 6 and 7. Index 5 gives MediaNavigator(2), index 6 gives
     * MediaNavigator(0), and any other index, including 7, gives MediaNavigator(1). The scope is
     * only null-checked, never read.
     */
    public final GalleryNavigator createPolicy(Scope viewModelOwner, ParametersHolder parametersHolder) {
        switch (this.index) {
            case 5:
        Intrinsics.checkNotNullParameter(viewModelOwner, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MediaNavigator(2);
            case 6:
        Intrinsics.checkNotNullParameter(viewModelOwner, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MediaNavigator(0);
            default:
        Intrinsics.checkNotNullParameter(viewModelOwner, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MediaNavigator(1);
        }
    }

    /**
     * Called from invoke for indexes 25 and 26. Both branches build a new DurationFormatter(4), so
     * the two definitions yield equally configured but separate instances, and the scope is only
     * null-checked.
     */
    public final TimeFormatter createSource(Scope viewModelOwner, ParametersHolder parametersHolder) {
        switch (this.index) {
            case 25:
        Intrinsics.checkNotNullParameter(viewModelOwner, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DurationFormatter(4);
            default:
        Intrinsics.checkNotNullParameter(viewModelOwner, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DurationFormatter(4);
        }
    }
}
