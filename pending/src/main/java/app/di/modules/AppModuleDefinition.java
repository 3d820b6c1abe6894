package app.di.modules;

import Di.c_2;
import app.analytics.external.EventMapper;
import app.audio.MediaDurationReader;
import app.audio.MediaFileNameHelper;
import app.autocut.data.AutoCutRepository;
import app.autocut.data.AutoCutThemeRepository;
import app.autocut.data.EmptyTrackInfo;
import app.autocut.data.NetworkConfig;
import app.autocut.data.ThemesJsonParser;
import app.effects.drawer.MaskRendererFactory;
import app.effects.frame.ThemeProvider;
import app.effects6.HardwareClassHolder;
import app.effects6.HardwareProviderHolder;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeCalculator;
import app.effects6.MediaSizeResolver;
import app.effects7.BaseEffect;
import app.effects7.EffectsFileStore;
import app.effects7.EffectsRepository;
import app.effects7.UriValidator;
import app.effects7.VideoItemArgs;
import app.haptics.AspectRatioProvider;
import app.media.trim.FfmpegRunner;
import app.media.trim.GifMaker;
import app.media.trim.TrimState;
import app.video2.PositionIndex;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import com.fenriro.sdk.ve.media.N_2;
import com.fenriro.sdk.ve.media.r_2;
import com.fenriro.sdk.ve.media.u_2;
import com.google.android.gms.internal.recaptcha.s4_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import media.AspectParams;
import media.BitmapFileStore;
import media.FileManagerHolder;
import media.VideoDrawParams;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import util.HashUtils;
import watermark.WatermarkHolder;
import watermark.WatermarkProvider;

/**
 * Implements Function1 so it can be handed over wherever a one-argument Kotlin lambda is expected.
 * The argument type depends on variant: a Pair for 0, a Koin Module otherwise. Passing the wrong
 * type fails with a ClassCastException at the cast.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * The shared instance is variant 1, so invoking it always takes the module-declaring branch.
     * The unregistering branch needs an instance built with 0.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition(1);
    public final int variant;

    /**
     * variant is fixed at construction and never changes. super(1) declares the lambda's arity of
     * one argument.
     */
    public AppModuleDefinition(int i) {
        super(1);
        variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches return Unit, as a Kotlin function of type (T) -> Unit must.
        Unit unit = Unit.INSTANCE;
        // Variant 0 unregisters the paired component callbacks; any other variant declares the module's definitions.
        switch (variant) {
            case 0:
                // A null argument passes the cast and is then ignored; any non-Pair argument
                // throws here. The first component must be a Context and the second a
                // CacheComponentCallbacks, or the casts below throw.
                Pair pair = (Pair) obj;
                if (pair != null) {
                    ((Context) pair.component1()).unregisterComponentCallbacks((MemoryTrimListener) pair.component2());
                }
                return unit;
            default:
                // Expects the receiver Module; any other argument type throws on this cast.
                Module moduleOrNull = (Module) obj;
                eg.c_2.E(moduleOrNull, "$this$module");
                StringQualifier rootScope = Ii.a_2.c;
                EditorDefinition editorDefinition = EditorDefinition.themeProvider;
                // Singleton kind means one shared instance. That instance is built lazily on first
                // lookup unless its factory is queued in eagerInstances.
                Kind kind = Kind.Singleton;
                ReflectionFactory reflectionFactory = Reflection.a;
                KClass orCreateKotlinClass = reflectionFactory.b(ThemeProvider.class);
                // Every singleton below follows this pattern: declare it, then queue its instance
                // factory in eagerInstances only when the module is created at start. Otherwise it
                // is built on first lookup.
                c_2 instanceFactory = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass, null, editorDefinition, kind), moduleOrNull);
                // Read once here; every conditional eager registration below follows this
                // module-level flag.
                boolean createdAtStart = moduleOrNull._createdAtStart;
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory);
                }
                EditorDefinition editorDefinition2 = EditorDefinition.aspectRatioProvider;
                KClass orCreateKotlinClass2 = reflectionFactory.b(AspectRatioProvider.class);
                c_2 instanceFactory2 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass2, null, editorDefinition2, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory2);
                }
                AppDependencyFactory appDependencyFactory = AppDependencyFactory.HARDWARE_CLASS_HOLDER;
                KClass orCreateKotlinClass3 = reflectionFactory.b(HardwareClassHolder.class);
                c_2 instanceFactory3 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass3, null, appDependencyFactory, kind), moduleOrNull);
                // Added to eagerInstances without the createdAtStart check, unlike its neighbours.
                // HardwareClassHolder is therefore always built at startup. Wrapping this in the
                // flag check would change when it first runs.
                moduleOrNull.eagerInstances.add(instanceFactory3);
                AppDependencyFactory appDependencyFactory2 = AppDependencyFactory.MEDIA_RESOLUTION_PROVIDER;
                KClass orCreateKotlinClass4 = reflectionFactory.b(MediaResolutionProvider.class);
                c_2 instanceFactory4 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass4, null, appDependencyFactory2, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory4);
                }
                AppDependencyFactory appDependencyFactory3 = AppDependencyFactory.CONNECTION_MANAGER;
                // kind2 marks factory definitions, which build a fresh instance on every lookup.
                // None of them is ever queued in eagerInstances, because there is no single
                // instance to build ahead of time.
                Kind kind2 = Kind.Factory;
                KClass orCreateKotlinClass5 = reflectionFactory.b(BaseEffect.class);
                s4_2.v(new BeanDefinition(rootScope, orCreateKotlinClass5, null, appDependencyFactory3, kind2), moduleOrNull);
                AppDependencyFactory appDependencyFactory4 = AppDependencyFactory.RESOLUTION_SIZE_CALCULATOR;
                KClass orCreateKotlinClass6 = reflectionFactory.b(MediaSizeResolver.class);
                c_2 instanceFactory5 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass6, null, appDependencyFactory4, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory5);
                }
                AppDependencyFactory appDependencyFactory5 = AppDependencyFactory.VIDEO_DECODER_FACTORY;
                KClass orCreateKotlinClass7 = reflectionFactory.b(N_2.class);
                s4_2.v(new BeanDefinition(rootScope, orCreateKotlinClass7, null, appDependencyFactory5, kind2), moduleOrNull);
                AppDependencyFactory appDependencyFactory6 = AppDependencyFactory.MEDIA_SIZE_CALCULATOR;
                KClass orCreateKotlinClass8 = reflectionFactory.b(MediaSizeCalculator.class);
                c_2 instanceFactory6 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass8, null, appDependencyFactory6, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory6);
                }
                AppDependencyFactory appDependencyFactory7 = AppDependencyFactory.CONTENT_RESOLVER;
                KClass orCreateKotlinClass9 = reflectionFactory.b(ContentResolver.class);
                c_2 instanceFactory7 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass9, null, appDependencyFactory7, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory7);
                }
                EditorDefinition editorDefinition3 = EditorDefinition.notificationManager;
                KClass orCreateKotlinClass10 = reflectionFactory.b(NotificationManager.class);
                c_2 instanceFactory8 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass10, null, editorDefinition3, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory8);
                }
                EditorDefinition editorDefinition4 = EditorDefinition.effectsFileStore;
                KClass orCreateKotlinClass11 = reflectionFactory.b(EffectsFileStore.class);
                c_2 instanceFactory9 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass11, null, editorDefinition4, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory9);
                }
                EditorDefinition editorDefinition5 = EditorDefinition.maskRendererFactory;
                KClass orCreateKotlinClass12 = reflectionFactory.b(MaskRendererFactory.class);
                c_2 instanceFactory10 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass12, null, editorDefinition5, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory10);
                }
                EditorDefinition editorDefinition6 = EditorDefinition.watermarkProvider;
                KClass orCreateKotlinClass13 = reflectionFactory.b(WatermarkProvider.class);
                c_2 instanceFactory11 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass13, null, editorDefinition6, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory11);
                }
                EditorDefinition editorDefinition7 = EditorDefinition.hardwareProviderHolder;
                KClass orCreateKotlinClass14 = reflectionFactory.b(HardwareProviderHolder.class);
                c_2 instanceFactory12 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass14, null, editorDefinition7, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory12);
                }
                EditorDefinition editorDefinition8 = EditorDefinition.mediaFileNameHelper;
                KClass orCreateKotlinClass15 = reflectionFactory.b(MediaFileNameHelper.class);
                c_2 instanceFactory13 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass15, null, editorDefinition8, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory13);
                }
                EditorDefinition editorDefinition9 = EditorDefinition.themesJsonParser;
                KClass orCreateKotlinClass16 = reflectionFactory.b(ThemesJsonParser.class);
                c_2 instanceFactory14 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass16, null, editorDefinition9, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory14);
                }
                EditorDefinition editorDefinition10 = EditorDefinition.networkConfig;
                KClass orCreateKotlinClass17 = reflectionFactory.b(NetworkConfig.class);
                c_2 instanceFactory15 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass17, null, editorDefinition10, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory15);
                }
                EditorDefinition editorDefinition11 = EditorDefinition.autoCutRepository;
                KClass orCreateKotlinClass18 = reflectionFactory.b(AutoCutRepository.class);
                c_2 instanceFactory16 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass18, null, editorDefinition11, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory16);
                }
                EditorDefinition editorDefinition12 = EditorDefinition.emptyTrackInfo;
                KClass orCreateKotlinClass19 = reflectionFactory.b(EmptyTrackInfo.class);
                c_2 instanceFactory17 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass19, null, editorDefinition12, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory17);
                }
                // Boolean is too general to key a definition on its own. Consumers must pass this
                // qualifier to get the flag, and any other Boolean definition in the graph needs a
                // different one.
                StringQualifier stringQualifier = new StringQualifier("autoCutConfigured");
                EditorDefinition editorDefinition13 = EditorDefinition.autoCutConfigured;
                KClass orCreateKotlinClass20 = reflectionFactory.b(Boolean.class);
                c_2 instanceFactory18 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass20, stringQualifier, editorDefinition13, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory18);
                }
                EditorDefinition editorDefinition14 = EditorDefinition.autoCutThemeRepository;
                KClass orCreateKotlinClass21 = reflectionFactory.b(AutoCutThemeRepository.class);
                c_2 instanceFactory19 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass21, null, editorDefinition14, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory19);
                }
                EditorDefinition editorDefinition15 = EditorDefinition.effectsRepository;
                KClass orCreateKotlinClass22 = reflectionFactory.b(EffectsRepository.class);
                c_2 instanceFactory20 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass22, null, editorDefinition15, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory20);
                }
                EditorDefinition editorDefinition16 = EditorDefinition.videoItemArgs;
                KClass orCreateKotlinClass23 = reflectionFactory.b(VideoItemArgs.class);
                c_2 instanceFactory21 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass23, null, editorDefinition16, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory21);
                }
                EditorDefinition editorDefinition17 = EditorDefinition.bitmapFileStore;
                KClass orCreateKotlinClass24 = reflectionFactory.b(BitmapFileStore.class);
                c_2 instanceFactory22 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass24, null, editorDefinition17, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory22);
                }
                EditorDefinition editorDefinition18 = EditorDefinition.aspectParams;
                KClass orCreateKotlinClass25 = reflectionFactory.b(AspectParams.class);
                c_2 instanceFactory23 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass25, null, editorDefinition18, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory23);
                }
                EditorDefinition editorDefinition19 = EditorDefinition.eventMapper;
                KClass orCreateKotlinClass26 = reflectionFactory.b(EventMapper.class);
                c_2 instanceFactory24 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass26, null, editorDefinition19, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory24);
                }
                EditorDefinition editorDefinition20 = EditorDefinition.ffmpegRunner;
                KClass orCreateKotlinClass27 = reflectionFactory.b(FfmpegRunner.class);
                c_2 instanceFactory25 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass27, null, editorDefinition20, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory25);
                }
                EditorDefinition editorDefinition21 = EditorDefinition.trimState;
                KClass orCreateKotlinClass28 = reflectionFactory.b(TrimState.class);
                c_2 instanceFactory26 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass28, null, editorDefinition21, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory26);
                }
                EditorDefinition editorDefinition22 = EditorDefinition.fileManagerHolder;
                KClass orCreateKotlinClass29 = reflectionFactory.b(FileManagerHolder.class);
                c_2 instanceFactory27 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass29, null, editorDefinition22, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory27);
                }
                EditorDefinition editorDefinition23 = EditorDefinition.gifMaker;
                KClass orCreateKotlinClass30 = reflectionFactory.b(GifMaker.class);
                s4_2.v(new BeanDefinition(rootScope, orCreateKotlinClass30, null, editorDefinition23, kind2), moduleOrNull);
                EditorDefinition editorDefinition24 = EditorDefinition.videoDrawParams;
                KClass orCreateKotlinClass31 = reflectionFactory.b(VideoDrawParams.class);
                c_2 instanceFactory28 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass31, null, editorDefinition24, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory28);
                }
                EditorDefinition editorDefinition25 = EditorDefinition.watermarkHolder;
                KClass orCreateKotlinClass32 = reflectionFactory.b(WatermarkHolder.class);
                c_2 instanceFactory29 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass32, null, editorDefinition25, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory29);
                }
                EditorDefinition editorDefinition26 = EditorDefinition.positionIndex;
                KClass orCreateKotlinClass33 = reflectionFactory.b(PositionIndex.class);
                // Built directly with a FactoryInstanceFactory rather than through the helper used
                // for the other factories. It is still Factory kind and never eager.
                BeanDefinition beanDefinition = new BeanDefinition(rootScope, orCreateKotlinClass33, null, editorDefinition26, kind2);
                moduleOrNull.b(new FactoryInstanceFactory(beanDefinition));
                // MediaDurationReader is declared twice, here and just below. Only the
                // videoDurationExtractor and audioDurationExtractor qualifiers keep the two from
                // sharing one type-and-qualifier key. Renaming either string breaks every lookup
                // that still passes the old one.
                StringQualifier stringQualifier2 = new StringQualifier("videoDurationExtractor");
                EditorDefinition editorDefinition27 = EditorDefinition.videoDurationExtractor;
                KClass orCreateKotlinClass34 = reflectionFactory.b(MediaDurationReader.class);
                c_2 instanceFactory30 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass34, stringQualifier2, editorDefinition27, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory30);
                }
                StringQualifier stringQualifier3 = new StringQualifier("audioDurationExtractor");
                EditorDefinition editorDefinition28 = EditorDefinition.audioDurationExtractor;
                KClass orCreateKotlinClass35 = reflectionFactory.b(MediaDurationReader.class);
                c_2 instanceFactory31 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass35, stringQualifier3, editorDefinition28, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory31);
                }
                // UriValidator follows the same pattern: the video and image validators share a
                // type and differ only by qualifier, so each lookup must name the one it wants.
                StringQualifier stringQualifier4 = new StringQualifier("videoDataValidator");
                EditorDefinition editorDefinition29 = EditorDefinition.videoDataValidator;
                KClass orCreateKotlinClass36 = reflectionFactory.b(UriValidator.class);
                c_2 instanceFactory32 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass36, stringQualifier4, editorDefinition29, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory32);
                }
                StringQualifier stringQualifier5 = new StringQualifier("imageDataValidator");
                EditorDefinition editorDefinition30 = EditorDefinition.imageDataValidator;
                KClass orCreateKotlinClass37 = reflectionFactory.b(UriValidator.class);
                c_2 instanceFactory33 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass37, stringQualifier5, editorDefinition30, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory33);
                }
                StringQualifier stringQualifier6 = new StringQualifier("cacheRegistryInitializer");
                AppDependencyFactory appDependencyFactory8 = AppDependencyFactory.CONTEXT_AND_LISTENER;
                // Registered under the generic Pair type, so the qualifier is the only thing that
                // identifies it. It is queued eagerly without checking createdAtStart, so its
                // definition runs at startup even in a module that is not eager.
                KClass orCreateKotlinClass38 = reflectionFactory.b(Pair.class);
                c_2 instanceFactory34 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass38, stringQualifier6, appDependencyFactory8, kind), moduleOrNull);
                moduleOrNull.eagerInstances.add(instanceFactory34);
                AppDependencyFactory appDependencyFactory9 = AppDependencyFactory.MEMORY_BUFFER_CACHE;
                KClass orCreateKotlinClass39 = reflectionFactory.b(r_2.class);
                c_2 instanceFactory35 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass39, null, appDependencyFactory9, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory35);
                }
                AppDependencyFactory appDependencyFactory10 = AppDependencyFactory.GIF_DECODER_FACTORY;
                KClass orCreateKotlinClass40 = reflectionFactory.b(u_2.class);
                c_2 instanceFactory36 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass40, null, appDependencyFactory10, kind), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.eagerInstances.add(instanceFactory36);
                }
                StringQualifier gifDecoderInitializerQualifier = new StringQualifier("gifDecoderInitializer");
                AppDependencyFactory appDependencyFactory11 = AppDependencyFactory.EFFECT_CATALOG_REGISTRATION;
                // A Unit singleton carries no useful value, so it exists only for the work its
                // definition does when it is created. That is why it is always queued in
                // eagerInstances, whatever createdAtStart says. Without that, the work would wait
                // until something looked up Unit with this qualifier.
                KClass orCreateKotlinClass41 = reflectionFactory.b(Unit.class);
                c_2 instanceFactory37 = HashUtils.declareSingle(new BeanDefinition(rootScope, orCreateKotlinClass41, gifDecoderInitializerQualifier, appDependencyFactory11, kind), moduleOrNull);
                moduleOrNull.eagerInstances.add(instanceFactory37);
                return unit;
        }
    }
}
