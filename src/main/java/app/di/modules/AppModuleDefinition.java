package app.di.modules;

import app.effects6.HardwareClassHolder;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeCalculator;
import app.effects6.MediaSizeResolver;
import app.effects7.NetworkStateProvider;
import android.content.ContentResolver;
import android.content.Context;
import com.fenriro.sdk.ve.media.GifDecoderFactory;
import com.fenriro.sdk.ve.media.MemoryBufferCache;
import com.fenriro.sdk.ve.media.N_2;
import com.google.android.gms.internal.recaptcha.s4_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import modulesupport.SingleDefinitions;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import yg.Reflection;

/**
 * Minimal form of the first-commit AppModuleDefinition (pending/, same path), the SDK graph's first module: variant 0
 * as it stands, and of variant 1's definitions the eleven that AppDependencyFactory builds, copied as they stand in
 * their order (Koin's names as the README's table says; BaseEffect is NetworkStateProvider, r_2/u_2 are
 * MemoryBufferCache/GifDecoderFactory). Its thirty other definitions are EditorDefinition's, a class that stands
 * nowhere (the pending EditorDefinition.kt is its Koin-DSL form, waiting for ThemeProvider, EffectsFileStore,
 * TrimState, the auto-cut NetworkConfig and AutoCutThemeRepository, the export's event mapper and the session file
 * provider); until they are in, lookups that need them (AspectRatioProvider for the two size calculators) fail.
 *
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
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // Singleton kind means one shared instance, built lazily on first lookup unless its factory is
                // queued in eagerInstances.
                Kind kind = Kind.Singleton;
                ReflectionFactory reflectionFactory = Reflection.factory;
                boolean createdAtStart = moduleOrNull.get_createdAtStart();
                AppDependencyFactory appDependencyFactory = AppDependencyFactory.HARDWARE_CLASS_HOLDER;
                KClass orCreateKotlinClass3 = reflectionFactory.getOrCreateKotlinClass(HardwareClassHolder.class);
                SingleInstanceFactory instanceFactory3 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass3, null, appDependencyFactory, kind, CollectionsKt.emptyList()), moduleOrNull);
                // Added to eagerInstances without the createdAtStart check, unlike its neighbours.
                // HardwareClassHolder is therefore always built at startup. Wrapping this in the
                // flag check would change when it first runs.
                moduleOrNull.getEagerInstances().add(instanceFactory3);
                AppDependencyFactory appDependencyFactory2 = AppDependencyFactory.MEDIA_RESOLUTION_PROVIDER;
                KClass orCreateKotlinClass4 = reflectionFactory.getOrCreateKotlinClass(MediaResolutionProvider.class);
                SingleInstanceFactory instanceFactory4 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass4, null, appDependencyFactory2, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory4);
                }
                AppDependencyFactory appDependencyFactory3 = AppDependencyFactory.CONNECTION_MANAGER;
                // kind2 marks factory definitions, which build a fresh instance on every lookup.
                // None of them is ever queued in eagerInstances, because there is no single
                // instance to build ahead of time.
                Kind kind2 = Kind.Factory;
                KClass orCreateKotlinClass5 = reflectionFactory.getOrCreateKotlinClass(NetworkStateProvider.class);
                s4_2.v(new BeanDefinition(rootScope, orCreateKotlinClass5, null, appDependencyFactory3, kind2, CollectionsKt.emptyList()), moduleOrNull);
                AppDependencyFactory appDependencyFactory4 = AppDependencyFactory.RESOLUTION_SIZE_CALCULATOR;
                KClass orCreateKotlinClass6 = reflectionFactory.getOrCreateKotlinClass(MediaSizeResolver.class);
                SingleInstanceFactory instanceFactory5 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass6, null, appDependencyFactory4, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory5);
                }
                AppDependencyFactory appDependencyFactory5 = AppDependencyFactory.VIDEO_DECODER_FACTORY;
                KClass orCreateKotlinClass7 = reflectionFactory.getOrCreateKotlinClass(N_2.class);
                s4_2.v(new BeanDefinition(rootScope, orCreateKotlinClass7, null, appDependencyFactory5, kind2, CollectionsKt.emptyList()), moduleOrNull);
                AppDependencyFactory appDependencyFactory6 = AppDependencyFactory.MEDIA_SIZE_CALCULATOR;
                KClass orCreateKotlinClass8 = reflectionFactory.getOrCreateKotlinClass(MediaSizeCalculator.class);
                SingleInstanceFactory instanceFactory6 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass8, null, appDependencyFactory6, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory6);
                }
                AppDependencyFactory appDependencyFactory7 = AppDependencyFactory.CONTENT_RESOLVER;
                KClass orCreateKotlinClass9 = reflectionFactory.getOrCreateKotlinClass(ContentResolver.class);
                SingleInstanceFactory instanceFactory7 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass9, null, appDependencyFactory7, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory7);
                }
                StringQualifier stringQualifier6 = new StringQualifier("cacheRegistryInitializer");
                AppDependencyFactory appDependencyFactory8 = AppDependencyFactory.CONTEXT_AND_LISTENER;
                // Registered under the generic Pair type, so the qualifier is the only thing that
                // identifies it. It is queued eagerly without checking createdAtStart, so its
                // definition runs at startup even in a module that is not eager.
                KClass orCreateKotlinClass38 = reflectionFactory.getOrCreateKotlinClass(Pair.class);
                SingleInstanceFactory instanceFactory34 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass38, stringQualifier6, appDependencyFactory8, kind, CollectionsKt.emptyList()), moduleOrNull);
                moduleOrNull.getEagerInstances().add(instanceFactory34);
                AppDependencyFactory appDependencyFactory9 = AppDependencyFactory.MEMORY_BUFFER_CACHE;
                KClass orCreateKotlinClass39 = reflectionFactory.getOrCreateKotlinClass(MemoryBufferCache.class);
                SingleInstanceFactory instanceFactory35 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass39, null, appDependencyFactory9, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory35);
                }
                AppDependencyFactory appDependencyFactory10 = AppDependencyFactory.GIF_DECODER_FACTORY;
                KClass orCreateKotlinClass40 = reflectionFactory.getOrCreateKotlinClass(GifDecoderFactory.class);
                SingleInstanceFactory instanceFactory36 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass40, null, appDependencyFactory10, kind, CollectionsKt.emptyList()), moduleOrNull);
                if (createdAtStart) {
                    moduleOrNull.getEagerInstances().add(instanceFactory36);
                }
                StringQualifier gifDecoderInitializerQualifier = new StringQualifier("gifDecoderInitializer");
                AppDependencyFactory appDependencyFactory11 = AppDependencyFactory.EFFECT_CATALOG_REGISTRATION;
                // A Unit singleton carries no useful value, so it exists only for the work its
                // definition does when it is created. That is why it is always queued in
                // eagerInstances, whatever createdAtStart says. Without that, the work would wait
                // until something looked up Unit with this qualifier.
                KClass orCreateKotlinClass41 = reflectionFactory.getOrCreateKotlinClass(Unit.class);
                SingleInstanceFactory instanceFactory37 = SingleDefinitions.registerSingle(new BeanDefinition(rootScope, orCreateKotlinClass41, gifDecoderInitializerQualifier, appDependencyFactory11, kind, CollectionsKt.emptyList()), moduleOrNull);
                moduleOrNull.getEagerInstances().add(instanceFactory37);
                return unit;
        }
    }
}
