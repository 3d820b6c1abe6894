/*
 * Builds the Koin module for the media and music-library features. It registers view models and
 * the duration formatter as factories, and the data sources, mappers, config, API provider and
 * track loader as singletons. All of them go in the root scope. Where one type is bound more than
 * once (TrackCategoryRepository, ResponseMapper), a string qualifier tells the bindings apart, so
 * callers must ask for the same qualifier string. Each singleton is also queued for eager creation
 * when the module is created at start.
 */
package app.di3;

import app.audio.browser.ErrorMapper;
import app.audio.browser.MubertApiConfig;
import app.audio.mubert.MubertClient;
import app.browser.AudioBrowserViewModel;
import app.browser.MusicLibraryViewModel;
import app.effects7.TimeFormatter;
import app.music2.MusicLibraryConfig;
import app.music3.ResponseMapper;
import app.music3.TrackCategoryRepository;
import app.ui.callbacks.AudioPlayerViewModel;

import com.google.android.gms.internal.recaptcha.s4_2;

import network.ApiProvider;
import network.MusicLibraryTrackLoader;
import app.music3.MubertDataSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Kotlin lambda of arity one that Koin calls with the Module to fill in.
 */
public final class MediaModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance; the 1 is the arity passed to Lambda, matching Function1.
     */
    public static final MediaModule INSTANCE = new MediaModule(1);

    public MediaModule(int i) {
        super(i);
    }

    /**
     * Receives the Module being declared, registers every definition in order, and returns Unit as
     * the Function1 contract requires.
     */
    @Override
    public final Object invoke(Object obj) {
        Module moduleDef = (Module) obj;
        eg.c_2.E(moduleDef, "$this$module");
        ServiceModule moduleLambda = ServiceModule.audioBrowserViewModel;
        // Factory kind makes Koin build a new instance on every resolution; beanKind is reused
        // below for the formatter and the two other view models.
        Kind beanKind = Kind.Factory;
        kotlin.reflect.KClass classOf = Reflection.getOrCreateKotlinClass(AudioBrowserViewModel.class);
        // Every definition in this module shares the root scope qualifier.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Arguments are scope, bound class, optional name qualifier (none here), the creating
        // lambda, the kind, and an empty list of secondary types.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, classOf, null, moduleLambda, beanKind, CollectionsKt.emptyList());
        s4_2.v(beanDefinition, moduleDef);
        ServiceModule moduleLambda2 = ServiceModule.mubertDataSource;
        // Singleton kind is reused for every single-instance binding below.
        Kind beanKind2 = Kind.Singleton;
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MubertDataSource.class), null, moduleLambda2, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare2 = s2.b_2.f(beanDefinition2, moduleDef);
        // With createdAtStart set, the singleton is built when Koin starts rather than on first
        // lookup; the same check follows each singleton below.
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare2);
        }
        ServiceModule moduleLambda3 = ServiceModule.errorMapper;
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, moduleLambda3, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare3 = s2.b_2.f(beanDefinition3, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare3);
        }
        // Two TrackCategoryRepository singletons exist, one named "remoteTrackLoader" and one
        // "localTrackLoader". A lookup must give one of these names to get a specific instance.
        StringQualifier qualifier2 = new StringQualifier("remoteTrackLoader");
        ServiceModule moduleLambda4 = ServiceModule.trackRepository;
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TrackCategoryRepository.class), qualifier2, moduleLambda4, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare4 = s2.b_2.f(beanDefinition4, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare4);
        }
        StringQualifier qualifier3 = new StringQualifier("localTrackLoader");
        ServiceModule moduleLambda5 = ServiceModule.deviceTrackLoader;
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TrackCategoryRepository.class), qualifier3, moduleLambda5, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare5 = s2.b_2.f(beanDefinition5, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare5);
        }
        ServiceModule moduleLambda6 = ServiceModule.mubertClient;
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MubertClient.class), null, moduleLambda6, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare6 = s2.b_2.f(beanDefinition6, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare6);
        }
        // Three ResponseMapper singletons follow, named "getPlayMusic", "requestTrack" and
        // "trackStatus". Each is created by a different lambda, so the name decides which mapper a
        // caller gets.
        StringQualifier qualifier4 = new StringQualifier("getPlayMusic");
        ServiceModule moduleLambda7 = ServiceModule.musicLibraryResponseMapper;
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ResponseMapper.class), qualifier4, moduleLambda7, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare7 = s2.b_2.f(beanDefinition7, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare7);
        }
        StringQualifier qualifier5 = new StringQualifier("requestTrack");
        ServiceModule moduleLambda8 = ServiceModule.trackTaskMapperKind0;
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ResponseMapper.class), qualifier5, moduleLambda8, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare8 = s2.b_2.f(beanDefinition8, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare8);
        }
        StringQualifier qualifier6 = new StringQualifier("trackStatus");
        ServiceModule moduleLambda9 = ServiceModule.trackTaskMapperKind1;
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ResponseMapper.class), qualifier6, moduleLambda9, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare9 = s2.b_2.f(beanDefinition9, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare9);
        }
        ServiceModule moduleLambda10 = ServiceModule.baseStore;
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MubertApiConfig.class), null, moduleLambda10, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare10 = s2.b_2.f(beanDefinition10, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare10);
        }
        // The formatter is a named factory, so each injection gets its own TimeFormatter.
        StringQualifier qualifier7 = new StringQualifier("audioBrowserDurationFormatter");
        ServiceModule moduleLambda11 = ServiceModule.durationFormatter;
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TimeFormatter.class), qualifier7, moduleLambda11, beanKind, CollectionsKt.emptyList());
        s4_2.v(beanDefinition11, moduleDef);
        ServiceModule moduleLambda12 = ServiceModule.preferences;
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PlaybackSettings.class), null, moduleLambda12, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare11 = s2.b_2.f(beanDefinition12, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare11);
        }
        ServiceModule moduleLambda13 = ServiceModule.musicLibraryConfig;
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MusicLibraryConfig.class), null, moduleLambda13, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare12 = s2.b_2.f(beanDefinition13, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare12);
        }
        ServiceModule moduleLambda14 = ServiceModule.apiProvider;
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ApiProvider.class), null, moduleLambda14, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare13 = s2.b_2.f(beanDefinition14, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare13);
        }
        ServiceModule moduleLambda15 = ServiceModule.deviceStateCallback;
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MusicLibraryTrackLoader.class), null, moduleLambda15, beanKind2, CollectionsKt.emptyList());
        SingleInstanceFactory registrationDeclare14 = s2.b_2.f(beanDefinition15, moduleDef);
        if (moduleDef.get_createdAtStart()) {
            moduleDef.getEagerInstances().add(registrationDeclare14);
        }
        // The remaining view models are factories, so each owner gets a fresh instance.
        ServiceModule moduleLambda16 = ServiceModule.musicLibraryViewModel;
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MusicLibraryViewModel.class), null, moduleLambda16, beanKind, CollectionsKt.emptyList());
        s4_2.v(beanDefinition16, moduleDef);
        ServiceModule moduleLambda17 = ServiceModule.audioPlayerViewModel;
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AudioPlayerViewModel.class), null, moduleLambda17, beanKind, CollectionsKt.emptyList());
        s4_2.v(beanDefinition17, moduleDef);
        return kotlin.Unit.INSTANCE;
    }
}
