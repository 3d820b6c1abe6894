package app.di;

import app.album.ArEffectHandler;
import app.album.EffectHostCallbacks;
import app.editor3.ArEffectsViewModel;
import app.effects7.MediaHelper;
import app.effects7.MediaSource;
import app.effects7.TimeFormatter;
import app.music.AppEventTracker;
import app.presets.PresetRepository;
import app.zenteto.EffectsCatalog;
import app.zenteto.MusicEffectList;
import app.zenteto.ZenteToConfig;
import editor.settings.ObjectEditorConfig;
import ordering.ProjectSettings;
import threads.ThreadPool;
import app.album.CameraConfig;
import app.album.CameraPreferences;
import app.album.CameraSettings;
import app.album.EffectListViewModel;
import app.analytics.external.DeviceStateCallback;
import app.analytics.external.ExternalAnalyticsDispatcher;
import app.camera2.CameraViewModel;
import app.dialog2.ContextHolder;
import app.effects7.DraftStore;
import app.effects7.MediaValidator;
import app.model.CameraMuteMicConfig;
import app.pip.source.FontProvider;
import camera.CameraSdkHolder;
import com.google.android.gms.internal.recaptcha.s4_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import modulesupport.SingleDefinitions;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import ordering.OrderProvider;

/**
 * Minimal form of the first-commit AppDependencyModule (pending/, same path): of its definitions, those of the camera
 * screen whose classes are in the build (and the gallery's MediaValidator), in its order and kinds (Koin's names as the README's table says; its
 * DefinitionFactory names are the kinds that build them: cameraViewModelDefinition is kind 7, cameraMuteMicConfig 9,
 * effectListViewModel 11, deviceStateCallback 18; ModuleDefinitions' previewDefinition 24, exportDefinition the
 * draft store's 11, analyticsDefinition 15, arEffectHandlerDefinition 22,
 * contextDefinition 28, helperDefinition 29). The rest name editor, music and captions classes that are pending or stand
 * nowhere under those names.
 */
public final class AppDependencyModule extends Lambda implements Function1 {
    public static final AppDependencyModule INSTANCE = new AppDependencyModule(1);

    public static final StringQualifier QUALIFIER_COLOR_FILTER_ORDER_PROVIDER = new StringQualifier("colorFilterOrderProvider");
    public static final StringQualifier QUALIFIER_MASK_ORDER_PROVIDER = new StringQualifier("maskOrderProvider");

    public AppDependencyModule(int arity) {
        super(arity);
    }

    private static void single(Module module, Class<?> type, Qualifier qualifier, Function2 definition) {
        SingleInstanceFactory factory = SingleDefinitions.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), (KClass) Reflection.getOrCreateKotlinClass(type), qualifier, definition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
    }

    private static void factory(Module module, Class<?> type, Function2 definition) {
        s4_2.v(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), (KClass) Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, CollectionsKt.emptyList()), module);
    }

    private static void factory(Module module, Class<?> type, Qualifier qualifier, Function2 definition) {
        s4_2.v(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), (KClass) Reflection.getOrCreateKotlinClass(type), qualifier, definition, Kind.Factory, CollectionsKt.emptyList()), module);
    }

    @Override
    public Object invoke(Object o) {
        Module $this$module = (Module) o;
        single($this$module, CameraSdkHolder.class, null, ModuleDefinitions.previewDefinition);
        single($this$module, FontProvider.class, null, DefinitionFactory2.FONT_PROVIDER);
        single($this$module, OrderProvider.class, QUALIFIER_COLOR_FILTER_ORDER_PROVIDER, DefinitionFactory.definition0);
        single($this$module, OrderProvider.class, QUALIFIER_MASK_ORDER_PROVIDER, DefinitionFactory.definition1);
        factory($this$module, CameraViewModel.class, DefinitionFactory.definition7);
        factory($this$module, CameraMuteMicConfig.class, DefinitionFactory.definition9);
        factory($this$module, EffectListViewModel.class, DefinitionFactory.definition11);
        // The first commit's registrations whose DefinitionFactory and ModuleDefinitions kinds are in the build (its names
        // for them are the kinds that build them): the other two order providers, the TimeFormatters by qualifier (kinds
        // 12-15 factories, 16-17 singles), the music effects list and the presets.
        single($this$module, OrderProvider.class, new StringQualifier("fxEffectsOrderProvider"), DefinitionFactory.definition2);
        single($this$module, OrderProvider.class, new StringQualifier("transitionEffectsOrderProvider"), DefinitionFactory.definition3);
        single($this$module, app.orders.OrderCache.class, new StringQualifier("fxEffectsProvider"), DefinitionFactory.definition4);
        factory($this$module, TimeFormatter.class, new StringQualifier("handsFreeTimelineDurationFormatter"), DefinitionFactory.definition12);
        factory($this$module, TimeFormatter.class, new StringQualifier("handsFreeTimerDurationFormatter"), DefinitionFactory.definition13);
        factory($this$module, TimeFormatter.class, new StringQualifier("videoTimeIntervalFormatter"), DefinitionFactory.definition14);
        factory($this$module, TimeFormatter.class, new StringQualifier("cameraTimelineDurationFormatter"), DefinitionFactory.definition15);
        single($this$module, TimeFormatter.class, new StringQualifier("musicTrimmerDurationFormatter"), DefinitionFactory.definition16);
        single($this$module, TimeFormatter.class, new StringQualifier("timelineDurationFormatter"), DefinitionFactory.definition17);
        factory($this$module, MusicEffectList.class, null, DefinitionFactory.definition24);
        single($this$module, ClearRequest.class, null, DefinitionFactory.definition8);
        factory($this$module, editor.settings.EditorBundle.class, null, DefinitionFactory.definition23);
        factory($this$module, PresetRepository.class, null, DefinitionFactory.definition25);
        // The music, captions and blur editors' view models (kinds 19, 20, 22), the music player (26, the first commit's ZenteToLauncher:
        // the EditMusicPlayer that kind 19 takes) and the music data reader (27).
        factory($this$module, app.editor.music.ZenteToViewModel.class, DefinitionFactory.definition19);
        factory($this$module, app.captions3.EffectEditorCaptionsViewModel.class, DefinitionFactory.definition20);
        factory($this$module, app.calrolia.CalroLiaViewModel.class, DefinitionFactory.definition22);
        factory($this$module, app.editor.music.EditMusicPlayer.class, DefinitionFactory.definition26);
        factory($this$module, app.haptics.MusicDataExtractor.class, DefinitionFactory.definition27);
        single($this$module, app.editor4.TimelineViewProvider.class, new StringQualifier("musicEffectTimelineViewProvider"), DefinitionFactory.definition28);
        single($this$module, app.editor4.TimelineViewProvider.class, new StringQualifier("objectEffectTimelineViewProvider"), DefinitionFactory.definition29);
        // ModuleDefinitions: the effect host's callbacks (0), project settings (7), the event tracker (9), the ZenteTo and
        // object-editor configs (12, 14), the mask effects' comparator (16), the draft manager under MediaSource (19; 20, the
        // effects repository read back from it, is left: the editor module binds EffectsRepository), the media helper (21), the AR effects' view model (25), the
        // thread pool (26) and the music effects' catalog (27).
        single($this$module, EffectHostCallbacks.class, null, ModuleDefinitions.effectHostCallbacksDefinition);
        factory($this$module, ProjectSettings.class, null, ModuleDefinitions.projectSettingsDefinition);
        single($this$module, AppEventTracker.class, null, ModuleDefinitions.fontFactory);
        single($this$module, ZenteToConfig.class, null, ModuleDefinitions.zenteToConfigDefinition);
        single($this$module, ObjectEditorConfig.class, null, ModuleDefinitions.objectEditorConfigDefinition);
        factory($this$module, java.util.Comparator.class, new StringQualifier("maskDirEffectsComparator"), ModuleDefinitions.threadDefinition);
        single($this$module, MediaSource.class, null, ModuleDefinitions.storageDefinition);
        single($this$module, MediaHelper.class, null, ModuleDefinitions.assetDefinition);
        factory($this$module, ArEffectsViewModel.class, null, ModuleDefinitions.decoderDefinition);
        single($this$module, ThreadPool.class, null, ModuleDefinitions.sessionDefinition);
        factory($this$module, EffectsCatalog.class, null, ModuleDefinitions.listDefinition);
        single($this$module, app.di.DeviceStateCallback.class, null, DefinitionFactory.definition18);
        single($this$module, DraftStore.class, null, ModuleDefinitions.draftStoreDefinition);
        single($this$module, CameraConfig.class, null, ModuleDefinitions.analyticsDefinition);
        single($this$module, ArEffectHandler.class, null, ModuleDefinitions.pipelineDefinition);
        single($this$module, CameraPreferences.class, null, ModuleDefinitions.contextDefinition);
        single($this$module, CameraSettings.class, null, ModuleDefinitions.helperDefinition);
        single($this$module, ExternalAnalyticsDispatcher.class, null, DefinitionFactory2.ANALYTICS_DISPATCHER);
        single($this$module, DeviceStateCallback.class, null, DefinitionFactory2.ANALYTICS_RECEIVER);
        single($this$module, ContextHolder.class, null, DefinitionFactory2.CONTEXT_HOLDER);
        single($this$module, MediaValidator.class, null, DefinitionFactory2.MEDIA_VALIDATOR);
        single($this$module, app.session2.SessionStartRequest.class, null, DefinitionFactory2.SESSION_START_REQUEST);
        factory($this$module, Boolean.class, new StringQualifier("videoEditorSingleVideoMode"), DefinitionFactory2.SINGLE_RECORD_ONLY);
        single($this$module, app.captions4.SegmentGrouper.class, null, DefinitionFactory2.SEGMENT_GROUPER);
        single($this$module, app.effects6.PlayerFactory.class, null, DefinitionFactory2.PLAYER_FACTORY);
        // DefinitionFactory2 3 (the session launcher) and 9 (the drafts' navigator, which the first commit registers as a
        // CaptionsLoader under "draftsContentProvider", the GalleryNavigator that the editor's view model asks by that name).
        single($this$module, app.draft.SessionLauncher.class, null, DefinitionFactory2.SESSION_LAUNCHER);
        factory($this$module, app.dialog.GalleryNavigator.class, new StringQualifier("draftsContentProvider"), DefinitionFactory2.MEDIA_NAVIGATOR);
        single($this$module, app.captions4.CaptionsProcessor2.class, null, DefinitionFactory2.CAPTIONS_PROCESSOR);
        single($this$module, app.captions4.CaptionsProcessor.class, null, DefinitionFactory2.CAPTIONS_LOADER);
        // DefinitionFactory2 5, 10, 13, each under the class it makes (the first commit names ConfigStore for 10 and
        // CaptionsSettings for 13, nowhere; kind 15 reads ProcessingMode).
        single($this$module, export.ExportCoordinator.class, null, DefinitionFactory2.EXPORT_COORDINATOR);
        factory($this$module, processing.ProcessingMode.class, null, DefinitionFactory2.PROCESSING_MODE);
        single($this$module, captions.CaptionsCache.class, null, DefinitionFactory2.CAPTIONS_CACHE);
        // DefinitionFactory2 8 and 16 under the classes they make (the first commit names SessionStateCallback, which the
        // camera's graph binds to its capture modes, and editor.session.EditorSessionHolder, nowhere).
        single($this$module, StateSetHolder.class, null, DefinitionFactory2.TRIM_STATES);
        single($this$module, workspace.EditorSession.class, null, DefinitionFactory2.EDITOR_SESSION);
        // DefinitionFactory 21 (the media store's observer) and 6 (the session's EditorViewModel), DefinitionFactory2 4 (the
        // SDK's TransactionService), 15 (the effect host's full form, under the first commit's MediaFileHelper) and 1 (the
        // "analyticsInitializer" job, always made at start, as the first commit queues it).
        single($this$module, app.media.observer.MediaStoreObserver.class, null, DefinitionFactory.definition21);
        factory($this$module, editor.session.EditorViewModel.class, DefinitionFactory.definition6);
        single($this$module, app.draft.TransactionService.class, null, DefinitionFactory2.TRANSACTION_SERVICE);
        factory($this$module, app.effects7.MediaFileHelper.class, DefinitionFactory2.EFFECT_HOST_CALLBACKS);
        $this$module.getEagerInstances().add(SingleDefinitions.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(kotlinx.coroutines.Job.class), new StringQualifier("analyticsInitializer"), DefinitionFactory2.EFFECT_JOB, Kind.Singleton, CollectionsKt.emptyList()), $this$module));
        return Unit.INSTANCE;
    }
}
