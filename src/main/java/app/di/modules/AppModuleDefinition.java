/*
 * Declares a Koin dependency-injection module. Called with a Module, the default branch builds one
 * BeanDefinition per provided type and registers it either as a shared singleton or as a
 * per-lookup factory. Each definition pairs a KClass key and an optional string qualifier with a
 * factory constant from EditorDefinition or AppDependencyFactory. Singletons join the module's
 * eager set when its createdAtStart flag is set, and three of them join it unconditionally. The
 * same class, through its variant field, also acts as a one-argument callback that unregisters
 * component callbacks from a Context held in a Pair.
 */
package app.di.modules;

import org.koin.core.instance.SingleInstanceFactory;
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
import app.effects7.NetworkStateProvider;
import app.effects7.UriHelper;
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
import com.fenriro.sdk.ve.media.MemoryBufferCache;
import com.fenriro.sdk.ve.media.GifDecoderFactory;
import com.google.android.gms.internal.recaptcha.s4_2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;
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
import modulesupport.SingleDefinitions;
import watermark.WatermarkHolder;
import watermark.WatermarkProvider;

/**
 * A Kotlin lambda object whose behaviour is chosen only by the int given at construction. A caller
 * wanting the unregister behaviour must build it with 0, while any other value yields the
 * module-declaration behaviour.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * The shared instance uses variant 1, which falls to the default branch, so INSTANCE is the
     * module-declaration lambda; passing it anything other than a Module fails at the cast below.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition(1);
    /**
     * Branch selector read on every invoke: 0 means callback unregistration and every other value
     * means module declaration. It is fixed once the object is built.
     */
    public final int variant;

    public AppModuleDefinition(int i) {
        // Arity 1 matches Function1, which is how Kotlin callers see this object.
        super(1);
        variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches return this value, as a Unit-returning Kotlin function must when it is
        // called through Function1.
        Unit unit = Unit.INSTANCE;
        // Variant 0 unregisters the paired component callbacks; any other variant declares the module's definitions.
        switch (variant) {
            case 0:
                // A non-Pair argument throws ClassCastException here, while null passes the cast
                // and is caught by the null check, returning with no effect.
                Pair pair = (Pair) obj;
                // When present, the first component must be a Context and the second a
                // MemoryTrimListener, or the casts on the next line throw.
                if (pair != null) {
                    ((Context) pair.component1()).unregisterComponentCallbacks((MemoryTrimListener) pair.component2());
                }
                return unit;
            default:
                // The receiver of the module block; every definition below is added to this one
                // Module object.
                Module moduleOrNull = (Module) obj;
                eg.c_2.E(moduleOrNull, "$this$module");
                // Used as the scope qualifier, the first BeanDefinition argument, of every
                // definition below. Together with the class key and the per-definition qualifier
                // it forms the key that Koin looks definitions up by.
                StringQualifier rootScope = Ii.a_2.c;
                EditorDefinition editorDefinition = EditorDefinition.themeProvider;
                // With Kind.Singleton, Koin creates one shared instance on the first request, or
                // at start if it is queued eagerly. Most definitions below reuse this value, while
                // kind2 marks the per-lookup ones.
                Kind kind = Kind.Singleton;
                // One ReflectionFactory turns each Java class into the KClass that Koin uses as
                // the definition's primary type.
                ReflectionFactory reflectionFactory = Reflection.factory;
                KClass orCreateKotlinClass = reflectionFactory.getOrCreateKotlinClass(ThemeProvider.class);
                // This pattern repeats for each singleton. Build the BeanDefinition with no
                // secondary types, pass it with the module to SingleDefinitions.registerSingle,
                // and keep the returned SingleInstanceFactory so it can be queued for eager
                // creation.
                SingleInstanceFactory instanceFactory = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass, null, editorDefinition, kind, CollectionsKt.emptyList()), moduleOrNull);
                // The flag is read once and reused for every conditional eager add below, so it
                // must already be set on the module before this lambda runs for those singletons
                // to be created at start.
                boolean createdAtStart = moduleOrNull.get_createdAtStart();
                if (createdAtStart) {
                    // Eager instances are built when the Koin application starts instead of on
                    // first lookup.
                    moduleOrNull.getEagerInstances().add(instanceFactory);
                }
                EditorDefinition editorDefinition2 = EditorDefinition.aspectRatioProvider;
                KClass orCreateKotlinClass2 = reflectionFactory.getOrCreateKotlinClass(AspectRatioProvider.class);
                SingleInstanceFactory instanceFactory2 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass2, null, editorDefinition2, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory2);
                }
                // From here the factory constants come from AppDependencyFactory rather than
                // EditorDefinition. Both kinds fill the same definition slot of BeanDefinition,
                // which Koin runs to build the instance.
                AppDependencyFactory appDependencyFactory = AppDependencyFactory.HARDWARE_CLASS_HOLDER;
                KClass orCreateKotlinClass3 = reflectionFactory.getOrCreateKotlinClass(HardwareClassHolder.class);
                SingleInstanceFactory instanceFactory3 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass3, null, appDependencyFactory, kind, CollectionsKt.emptyList()), moduleOrNull);
                // This is queued without checking createdAtStart, so the HardwareClassHolder
                // singleton is built at start whatever the module flag says.
                moduleOrNull.getEagerInstances().add(instanceFactory3);
                AppDependencyFactory appDependencyFactory2 = AppDependencyFactory.MEDIA_RESOLUTION_PROVIDER;
                KClass orCreateKotlinClass4 = reflectionFactory.getOrCreateKotlinClass(MediaResolutionProvider.class);
                // This is a conditional eager add. With createdAtStart false,
                // MediaResolutionProvider is built only on its first lookup.
                SingleInstanceFactory instanceFactory4 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass4, null, appDependencyFactory2, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory4);
                }
                AppDependencyFactory appDependencyFactory3 = AppDependencyFactory.CONNECTION_MANAGER;
                // With Kind.Factory, each lookup builds a new instance. Nothing is cached, so the
                // definitions that use kind2 have no factory object to queue eagerly.
                Kind kind2 = Kind.Factory;
                KClass orCreateKotlinClass5 = reflectionFactory.getOrCreateKotlinClass(NetworkStateProvider.class);
                // Factory-kind definitions are passed to s4_2.v instead of
                // SingleDefinitions.registerSingle, and no result is kept because there is nothing
                // to add to the eager set.
                s4_2.v(new BeanDefinition(rootScope, orCreateKotlinClass5, null, appDependencyFactory3, kind2, CollectionsKt.emptyList()), moduleOrNull);
                AppDependencyFactory appDependencyFactory4 = AppDependencyFactory.RESOLUTION_SIZE_CALCULATOR;
                KClass orCreateKotlinClass6 = reflectionFactory.getOrCreateKotlinClass(MediaSizeResolver.class);
                // RESOLUTION_SIZE_CALCULATOR is bound to MediaSizeResolver, while
                // MEDIA_SIZE_CALCULATOR further down is bound to MediaSizeCalculator. The KClass
                // argument, not the constant's name, decides which type a caller receives.
                SingleInstanceFactory instanceFactory5 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass6, null, appDependencyFactory4, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory5);
                }
                AppDependencyFactory appDependencyFactory5 = AppDependencyFactory.VIDEO_DECODER_FACTORY;
                KClass orCreateKotlinClass7 = reflectionFactory.getOrCreateKotlinClass(N_2.class);
                // This takes the same factory-kind path as NetworkStateProvider. With a null
                // qualifier, any other N_2 definition in this scope would share its lookup key.
                s4_2.v(new BeanDefinition(rootScope, orCreateKotlinClass7, null, appDependencyFactory5, kind2, CollectionsKt.emptyList()), moduleOrNull);
                AppDependencyFactory appDependencyFactory6 = AppDependencyFactory.MEDIA_SIZE_CALCULATOR;
                KClass orCreateKotlinClass8 = reflectionFactory.getOrCreateKotlinClass(MediaSizeCalculator.class);
                SingleInstanceFactory instanceFactory6 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass8, null, appDependencyFactory6, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory6);
                }
                AppDependencyFactory appDependencyFactory7 = AppDependencyFactory.CONTENT_RESOLVER;
                KClass orCreateKotlinClass9 = reflectionFactory.getOrCreateKotlinClass(ContentResolver.class);
                // Android framework types such as ContentResolver and NotificationManager are
                // registered like the app's own classes, keyed by their platform class.
                SingleInstanceFactory instanceFactory7 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass9, null, appDependencyFactory7, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory7);
                }
                EditorDefinition editorDefinition3 = EditorDefinition.notificationManager;
                KClass orCreateKotlinClass10 = reflectionFactory.getOrCreateKotlinClass(NotificationManager.class);
                SingleInstanceFactory instanceFactory8 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass10, null, editorDefinition3, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory8);
                }
                EditorDefinition editorDefinition4 = EditorDefinition.effectsFileStore;
                KClass orCreateKotlinClass11 = reflectionFactory.getOrCreateKotlinClass(UriHelper.class);
                // The constant named effectsFileStore is bound to the UriHelper key, and lookups
                // go by that KClass, not by the constant's name.
                SingleInstanceFactory instanceFactory9 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass11, null, editorDefinition4, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory9);
                }
                EditorDefinition editorDefinition5 = EditorDefinition.maskRendererFactory;
                KClass orCreateKotlinClass12 = reflectionFactory.getOrCreateKotlinClass(MaskRendererFactory.class);
                SingleInstanceFactory instanceFactory10 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass12, null, editorDefinition5, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory10);
                }
                EditorDefinition editorDefinition6 = EditorDefinition.watermarkProvider;
                KClass orCreateKotlinClass13 = reflectionFactory.getOrCreateKotlinClass(WatermarkProvider.class);
                SingleInstanceFactory instanceFactory11 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass13, null, editorDefinition6, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory11);
                }
                EditorDefinition editorDefinition7 = EditorDefinition.hardwareProviderHolder;
                KClass orCreateKotlinClass14 = reflectionFactory.getOrCreateKotlinClass(HardwareProviderHolder.class);
                SingleInstanceFactory instanceFactory12 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass14, null, editorDefinition7, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory12);
                }
                EditorDefinition editorDefinition8 = EditorDefinition.mediaFileNameHelper;
                KClass orCreateKotlinClass15 = reflectionFactory.getOrCreateKotlinClass(MediaFileNameHelper.class);
                SingleInstanceFactory instanceFactory13 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass15, null, editorDefinition8, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory13);
                }
                EditorDefinition editorDefinition9 = EditorDefinition.themesJsonParser;
                KClass orCreateKotlinClass16 = reflectionFactory.getOrCreateKotlinClass(ThemesJsonParser.class);
                SingleInstanceFactory instanceFactory14 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass16, null, editorDefinition9, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory14);
                }
                EditorDefinition editorDefinition10 = EditorDefinition.networkConfig;
                KClass orCreateKotlinClass17 = reflectionFactory.getOrCreateKotlinClass(NetworkConfig.class);
                // Each of these singletons is keyed only by its class with a null qualifier. A
                // lookup of NetworkConfig in this scope therefore always returns the one shared
                // instance.
                SingleInstanceFactory instanceFactory15 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass17, null, editorDefinition10, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory15);
                }
                EditorDefinition editorDefinition11 = EditorDefinition.autoCutRepository;
                KClass orCreateKotlinClass18 = reflectionFactory.getOrCreateKotlinClass(AutoCutRepository.class);
                SingleInstanceFactory instanceFactory16 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass18, null, editorDefinition11, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory16);
                }
                EditorDefinition editorDefinition12 = EditorDefinition.emptyTrackInfo;
                KClass orCreateKotlinClass19 = reflectionFactory.getOrCreateKotlinClass(EmptyTrackInfo.class);
                SingleInstanceFactory instanceFactory17 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass19, null, editorDefinition12, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory17);
                }
                // A bare Boolean key would clash with any other Boolean definition in this scope.
                // The qualifier autoCutConfigured separates it, and a lookup must pass the same
                // qualifier to find it.
                StringQualifier stringQualifier = new StringQualifier("autoCutConfigured");
                EditorDefinition editorDefinition13 = EditorDefinition.autoCutConfigured;
                KClass orCreateKotlinClass20 = reflectionFactory.getOrCreateKotlinClass(Boolean.class);
                SingleInstanceFactory instanceFactory18 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass20, stringQualifier, editorDefinition13, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory18);
                }
                EditorDefinition editorDefinition14 = EditorDefinition.autoCutThemeRepository;
                KClass orCreateKotlinClass21 = reflectionFactory.getOrCreateKotlinClass(AutoCutThemeRepository.class);
                SingleInstanceFactory instanceFactory19 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass21, null, editorDefinition14, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory19);
                }
                EditorDefinition editorDefinition15 = EditorDefinition.effectsRepository;
                KClass orCreateKotlinClass22 = reflectionFactory.getOrCreateKotlinClass(EffectsRepository.class);
                SingleInstanceFactory instanceFactory20 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass22, null, editorDefinition15, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory20);
                }
                EditorDefinition editorDefinition16 = EditorDefinition.videoItemArgs;
                KClass orCreateKotlinClass23 = reflectionFactory.getOrCreateKotlinClass(VideoItemArgs.class);
                SingleInstanceFactory instanceFactory21 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass23, null, editorDefinition16, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory21);
                }
                EditorDefinition editorDefinition17 = EditorDefinition.bitmapFileStore;
                KClass orCreateKotlinClass24 = reflectionFactory.getOrCreateKotlinClass(BitmapFileStore.class);
                SingleInstanceFactory instanceFactory22 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass24, null, editorDefinition17, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory22);
                }
                EditorDefinition editorDefinition18 = EditorDefinition.aspectParams;
                KClass orCreateKotlinClass25 = reflectionFactory.getOrCreateKotlinClass(AspectParams.class);
                SingleInstanceFactory instanceFactory23 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass25, null, editorDefinition18, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory23);
                }
                EditorDefinition editorDefinition19 = EditorDefinition.eventMapper;
                KClass orCreateKotlinClass26 = reflectionFactory.getOrCreateKotlinClass(EventMapper.class);
                SingleInstanceFactory instanceFactory24 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass26, null, editorDefinition19, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory24);
                }
                EditorDefinition editorDefinition20 = EditorDefinition.ffmpegRunner;
                KClass orCreateKotlinClass27 = reflectionFactory.getOrCreateKotlinClass(FfmpegRunner.class);
                SingleInstanceFactory instanceFactory25 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass27, null, editorDefinition20, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory25);
                }
                EditorDefinition editorDefinition21 = EditorDefinition.trimState;
                KClass orCreateKotlinClass28 = reflectionFactory.getOrCreateKotlinClass(TrimState.class);
                // Because TrimState is a singleton, every consumer that injects it shares one
                // instance and therefore one state.
                SingleInstanceFactory instanceFactory26 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass28, null, editorDefinition21, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory26);
                }
                EditorDefinition editorDefinition22 = EditorDefinition.fileManagerHolder;
                KClass orCreateKotlinClass29 = reflectionFactory.getOrCreateKotlinClass(FileManagerHolder.class);
                SingleInstanceFactory instanceFactory27 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass29, null, editorDefinition22, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory27);
                }
                EditorDefinition editorDefinition23 = EditorDefinition.gifMaker;
                KClass orCreateKotlinClass30 = reflectionFactory.getOrCreateKotlinClass(GifMaker.class);
                // GifMaker is a per-lookup definition, so two injections of it receive two
                // separate objects.
                s4_2.v(new BeanDefinition(rootScope, orCreateKotlinClass30, null, editorDefinition23, kind2, CollectionsKt.emptyList()), moduleOrNull);
                EditorDefinition editorDefinition24 = EditorDefinition.videoDrawParams;
                KClass orCreateKotlinClass31 = reflectionFactory.getOrCreateKotlinClass(VideoDrawParams.class);
                SingleInstanceFactory instanceFactory28 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass31, null, editorDefinition24, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory28);
                }
                EditorDefinition editorDefinition25 = EditorDefinition.watermarkHolder;
                KClass orCreateKotlinClass32 = reflectionFactory.getOrCreateKotlinClass(WatermarkHolder.class);
                SingleInstanceFactory instanceFactory29 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass32, null, editorDefinition25, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory29);
                }
                EditorDefinition editorDefinition26 = EditorDefinition.positionIndex;
                KClass orCreateKotlinClass33 = reflectionFactory.getOrCreateKotlinClass(PositionIndex.class);
                // Unlike the other factory-kind definitions, this one is wrapped in a
                // FactoryInstanceFactory here and indexed directly under its primary type through
                // Module.indexPrimaryType, without going through s4_2.v.
                BeanDefinition beanDefinition = new BeanDefinition(rootScope, orCreateKotlinClass33, null, editorDefinition26, kind2, CollectionsKt.emptyList());
                moduleOrNull.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                // MediaDurationReader is registered twice, under videoDurationExtractor and
                // audioDurationExtractor. For example, asking for MediaDurationReader with
                // qualifier audioDurationExtractor yields the instance built by
                // EditorDefinition.audioDurationExtractor, and an unqualified lookup matches
                // neither.
                StringQualifier stringQualifier2 = new StringQualifier("videoDurationExtractor");
                EditorDefinition editorDefinition27 = EditorDefinition.videoDurationExtractor;
                KClass orCreateKotlinClass34 = reflectionFactory.getOrCreateKotlinClass(MediaDurationReader.class);
                SingleInstanceFactory instanceFactory30 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass34, stringQualifier2, editorDefinition27, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory30);
                }
                StringQualifier stringQualifier3 = new StringQualifier("audioDurationExtractor");
                EditorDefinition editorDefinition28 = EditorDefinition.audioDurationExtractor;
                KClass orCreateKotlinClass35 = reflectionFactory.getOrCreateKotlinClass(MediaDurationReader.class);
                SingleInstanceFactory instanceFactory31 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass35, stringQualifier3, editorDefinition28, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory31);
                }
                // UriValidator uses the same scheme: videoDataValidator and imageDataValidator are
                // two distinct singletons of one class, each reachable only with its own
                // qualifier.
                StringQualifier stringQualifier4 = new StringQualifier("videoDataValidator");
                EditorDefinition editorDefinition29 = EditorDefinition.videoDataValidator;
                KClass orCreateKotlinClass36 = reflectionFactory.getOrCreateKotlinClass(UriValidator.class);
                SingleInstanceFactory instanceFactory32 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass36, stringQualifier4, editorDefinition29, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory32);
                }
                StringQualifier stringQualifier5 = new StringQualifier("imageDataValidator");
                EditorDefinition editorDefinition30 = EditorDefinition.imageDataValidator;
                KClass orCreateKotlinClass37 = reflectionFactory.getOrCreateKotlinClass(UriValidator.class);
                SingleInstanceFactory instanceFactory33 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass37, stringQualifier5, editorDefinition30, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory33);
                }
                // This Pair singleton, stored under cacheRegistryInitializer and built by
                // CONTEXT_AND_LISTENER, has the same Pair type that variant 0 of this class
                // accepts.
                StringQualifier stringQualifier6 = new StringQualifier("cacheRegistryInitializer");
                AppDependencyFactory appDependencyFactory8 = AppDependencyFactory.CONTEXT_AND_LISTENER;
                KClass orCreateKotlinClass38 = reflectionFactory.getOrCreateKotlinClass(Pair.class);
                SingleInstanceFactory instanceFactory34 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass38, stringQualifier6, appDependencyFactory8, kind, CollectionsKt.emptyList()), moduleOrNull);
                // This is queued without the createdAtStart check, so CONTEXT_AND_LISTENER runs
                // when the application starts.
                moduleOrNull.getEagerInstances().add(instanceFactory34);
                AppDependencyFactory appDependencyFactory9 = AppDependencyFactory.MEMORY_BUFFER_CACHE;
                KClass orCreateKotlinClass39 = reflectionFactory.getOrCreateKotlinClass(MemoryBufferCache.class);
                SingleInstanceFactory instanceFactory35 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass39, null, appDependencyFactory9, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory35);
                }
                // MemoryBufferCache and GifDecoderFactory follow the usual conditional eager rule,
                // unlike the Unit definition that comes after them.
                AppDependencyFactory appDependencyFactory10 = AppDependencyFactory.GIF_DECODER_FACTORY;
                KClass orCreateKotlinClass40 = reflectionFactory.getOrCreateKotlinClass(GifDecoderFactory.class);
                SingleInstanceFactory instanceFactory36 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass40, null, appDependencyFactory10, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory36);
                }
                // The value here is Unit, so nothing useful can be injected from it, and the
                // definition matters only for what EFFECT_CATALOG_REGISTRATION does when it runs.
                // Any lookup must use this qualifier string.
                StringQualifier gifDecoderInitializerQualifier = new StringQualifier("gifDecoderInitializer");
                AppDependencyFactory appDependencyFactory11 = AppDependencyFactory.EFFECT_CATALOG_REGISTRATION;
                KClass orCreateKotlinClass41 = reflectionFactory.getOrCreateKotlinClass(Unit.class);
                SingleInstanceFactory instanceFactory37 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass41, gifDecoderInitializerQualifier, appDependencyFactory11, kind, CollectionsKt.emptyList()), moduleOrNull);
                // Like the HardwareClassHolder and cacheRegistryInitializer definitions, this is
                // queued regardless of createdAtStart, so its factory's work happens at start.
                moduleOrNull.getEagerInstances().add(instanceFactory37);
                return unit;
        }
    }
}
