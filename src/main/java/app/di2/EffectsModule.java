/*
 * Builds the effects part of the dependency graph. Invoked with a Koin module as its argument, it
 * adds one definition per type to the root scope, and the ScopeQualifiers value in the definition
 * slot is what produces each instance. Every entry except ConnectivityManager is a singleton
 * created through HashUtils.createFactory. A singleton joins the module's eager list only when the
 * module is created at start, except ColorFilterProvider, which is always added. The variable io
 * is reassigned before each definition, so every definition uses the value set just above it.
 */
package app.di2;

import android.net.ConnectivityManager;

import app.di.NetworkAvailabilityInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import app.effects.EffectRepository;
import app.effects.manager.EffectsCache;
import app.effects.manager.EffectsPreviewManager;
import app.effects.manager.EffectsResourceManager;
import app.effects4.EffectsLoaderDependencies;
import app.hash.HashUtils;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import app.network.ArEffectsSession;
import app.network.NetworkConfig;
import app.network.SessionStateCallback;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase;

import effects.repo.ColorFilterList;
import effects.repo.ColorFilterProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EffectsModule extends Lambda implements Function1
{
    public static final EffectsModule INSTANCE;

    static {
        // Arity 1 matches Function1: the module is the single argument to invoke, and the shared
        // instance holds no state.
        INSTANCE = new EffectsModule(1);
    }

    public EffectsModule(final int n) {
        super(n);
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-Module argument throws ClassCastException here, while null passes the cast and is
        // rejected by the check below, which names the receiver parameter in its error.
        final Module module = (Module)o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ScopeQualifiers io = ScopeQualifiers.IO;
        // The dispatcher is keyed by type and the string qualifier ioDispatcher, with no secondary
        // types, so only a lookup that passes that qualifier matches it.
        final SingleInstanceFactory createFactory = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), new StringQualifier("ioDispatcher"), io, Kind.Singleton, CollectionsKt.emptyList()), module);
        // With createdAtStart false, the singleton is built on its first lookup instead of at
        // startup; the same test follows every other singleton below.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory);
        }
        io = ScopeQualifiers.CONNECTIVITY;
        // ConnectivityManager is a factory indexed directly and without a qualifier; it never
        // joins the eager list, and each get builds a new instance.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, io, Kind.Factory, CollectionsKt.emptyList())));
        io = ScopeQualifiers.INTERCEPTOR;
        // The interceptor is also reachable only through its qualifier,
        // networkAvailabilityInterceptor.
        final SingleInstanceFactory createFactory2 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkAvailabilityInterceptor.class), new StringQualifier("networkAvailabilityInterceptor"), io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory2);
        }
        io = ScopeQualifiers.SESSION;
        // The session callback, network config and session singletons below carry no qualifier, so
        // a plain get for each of those types resolves to these definitions.
        final SingleInstanceFactory createFactory3 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionStateCallback.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory3);
        }
        io = ScopeQualifiers.CONFIG;
        final SingleInstanceFactory createFactory4 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory4);
        }
        io = ScopeQualifiers.BASE_EFFECT;
        final SingleInstanceFactory createFactory5 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ArEffectsSession.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory5);
        }
        io = ScopeQualifiers.CAMERA;
        final SingleInstanceFactory createFactory6 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EffectRepository.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory6);
        }
        io = ScopeQualifiers.BACKEND_REPO;
        // Two ColorFilterList singletons share one type and differ only by qualifier,
        // backendArEffectsRepository here and internalArEffectsRepository next. This module
        // defines no unqualified ColorFilterList, so callers must pass one of the two.
        final SingleInstanceFactory createFactory7 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ColorFilterList.class), new StringQualifier("backendArEffectsRepository"), io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory7);
        }
        io = ScopeQualifiers.INTERNAL_REPO;
        final SingleInstanceFactory createFactory8 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ColorFilterList.class), new StringQualifier("internalArEffectsRepository"), io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory8);
        }
        io = ScopeQualifiers.COLOR_FILTER;
        // Always created eagerly, regardless of the module's setting.
        module.getEagerInstances().add(HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ColorFilterProvider.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module));
        io = ScopeQualifiers.CLOUD_URL;
        // The cloud URL is a plain String singleton, so the arEffectsCloudUrl qualifier is what
        // keeps it apart from other Strings; DependencyLookup index 0 resolves a String with
        // whatever qualifier it was given.
        final SingleInstanceFactory createFactory9 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("arEffectsCloudUrl"), io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory9);
        }
        io = ScopeQualifiers.RESOURCE_MANAGER;
        final SingleInstanceFactory createFactory10 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EffectsResourceManager.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory10);
        }
        io = ScopeQualifiers.PREVIEW_MANAGER;
        // The cache and the preview manager are registered separately, each with its own
        // definition value, so each type resolves to exactly one shared instance.
        final SingleInstanceFactory createFactory11 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EffectsCache.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory11);
        }
        io = ScopeQualifiers.AR_PREVIEW;
        final SingleInstanceFactory createFactory12 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EffectsPreviewManager.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory12);
        }
        io = ScopeQualifiers.LOADER_DEPS;
        final SingleInstanceFactory createFactory13 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EffectsLoaderDependencies.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory13);
        }
        io = ScopeQualifiers.DATABASE;
        // The database is registered as a singleton without a qualifier, so the whole root scope
        // shares one instance.
        final SingleInstanceFactory createFactory14 = HashUtils.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EffectsDatabase.class), null, io, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(createFactory14);
        }
        // Returns Unit because Function1 must yield a value; all of the work is done by changing
        // the module in place.
        return Unit.INSTANCE;
    }
}
