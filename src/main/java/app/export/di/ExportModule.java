/*
 * Declares the export feature's Koin module. When invoked with a Module, it registers each
 * ExportDefinitions instance in the root scope under a target type. Two Long bindings and one Uri
 * also get string qualifiers, which consumers must repeat exactly. Ten definitions are singletons,
 * and each is followed by the same step that adds it to the module's eager instances when the
 * module is flagged createdAtStart. ExportComponents and ExportSettings are factory definitions
 * that yield a new object per request, and a last singleton binds the effect renderer factory
 * through an inline lambda.
 */
package app.export.di;

import android.net.Uri;

import com.google.android.gms.internal.recaptcha.s4_2;

import export.ExportComponents;
import export.VideoExporter;

import app.export2.ExportBundleFactory;
import app.export2.ExportConfig;
import app.export2.ExportRecords;
import app.export2.ExportRegistry;
import app.export2.ExportSettings;
import app.export2.ExportStorage;
import app.export2.MediaSettings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import modulesupport.SingleDefinitions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ExportModule extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single Module argument that invoke takes.
     */
    public static final ExportModule INSTANCE = new ExportModule(1);

    public ExportModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ExportDefinitions exportTaskFactory = ExportDefinitions.exportTaskFactory;
        Kind singleton = Kind.Singleton;
        ReflectionFactory factory = Reflection.factory;
        KClass exportConfigClass = factory.getOrCreateKotlinClass(ExportConfig.class);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Registered under ExportConfig, the body is id 3, which builds an ExportController from
        // seven other bindings. Those are resolved when the singleton is first created, not at
        // registration.
        SingleInstanceFactory exportConfigInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, exportConfigClass, null, exportTaskFactory, singleton, CollectionsKt.emptyList()), module);
        // Read once and reused for every eager check below. When the flag is true, each singleton
        // is created at Koin start, so the NullPointerException that id 6 throws for a missing
        // directory would surface during startup.
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(exportConfigInstance);
        }
        // Both Long bindings share a type, so only their qualifiers tell them apart: id 4 gives
        // 500 under exportPreviewOffsetMs, and id 5 gives 2000 under
        // slideShowSourceVideoDurationMs.
        StringQualifier previewOffsetQualifier = new StringQualifier("exportPreviewOffsetMs");
        KClass previewOffsetClass = factory.getOrCreateKotlinClass(Long.class);
        SingleInstanceFactory previewOffsetInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, previewOffsetClass, previewOffsetQualifier, ExportDefinitions.previewOffsetFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(previewOffsetInstance);
        }
        StringQualifier slideShowDurationQualifier = new StringQualifier("slideShowSourceVideoDurationMs");
        KClass slideShowDurationClass = factory.getOrCreateKotlinClass(Long.class);
        SingleInstanceFactory slideShowDurationInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, slideShowDurationClass, slideShowDurationQualifier, ExportDefinitions.slideShowDurationFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(slideShowDurationInstance);
        }
        // This string must match the qualifier that ids 3 and 11 use when they request the Uri.
        StringQualifier exportDirQualifier = new StringQualifier("exportDir");
        SingleInstanceFactory exportDirInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(Uri.class), exportDirQualifier, ExportDefinitions.exportDirFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(exportDirInstance);
        }
        // Bound to id 7, which builds a NotificationChannelInitializer from Context and
        // NotificationManager.
        SingleInstanceFactory exportRegistryInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(ExportRegistry.class), null, ExportDefinitions.notificationFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(exportRegistryInstance);
        }
        SingleInstanceFactory exportRecordsInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(ExportRecords.class), null, ExportDefinitions.registryFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(exportRecordsInstance);
        }
        SingleInstanceFactory videoExporterInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(VideoExporter.class), null, ExportDefinitions.videoDurationFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(videoExporterInstance);
        }
        Kind factoryKind = Kind.Factory;
        // These factory-kind definitions go to s4_2.v instead of registerSingle and are never
        // added to the eager list, so each request builds a new object.
        s4_2.v(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(ExportComponents.class), null, ExportDefinitions.exportPresenterFactory, factoryKind, CollectionsKt.emptyList()), module);
        s4_2.v(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(ExportSettings.class), null, ExportDefinitions.exportRequestFactory, factoryKind, CollectionsKt.emptyList()), module);
        SingleInstanceFactory exportStorageInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(ExportStorage.class), null, ExportDefinitions.defaultFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(exportStorageInstance);
        }
        SingleInstanceFactory mediaSettingsInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(MediaSettings.class), null, ExportDefinitions.mediaSettingsFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(mediaSettingsInstance);
        }
        SingleInstanceFactory bundleFactoryInstance = SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(ExportBundleFactory.class), null, ExportDefinitions.jobFactory, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(bundleFactoryInstance);
        }
        // The effect renderer factory that ExportComponents takes; nothing else binds it.
        SingleDefinitions.registerSingle(new BeanDefinition(rootQualifier, factory.getOrCreateKotlinClass(effects.EffectRendererFactory.class), null, (scope, params) -> new effects.DefaultEffectRendererFactory(), singleton, CollectionsKt.emptyList()), module);
        return Unit.INSTANCE;
    }
}
