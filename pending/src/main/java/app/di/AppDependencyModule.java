package app.di;

import app.album.AlbumSelector;
import app.album.ArEffectHandler;
import app.album.CameraConfig;
import app.album.CameraPreferences;
import app.album.CameraSettings;
import app.album.ConfigProvider;
import app.album.EffectHostCallbacks;
import app.album.EffectListViewModel;
import app.album.ExternalSettings;
import app.album.ExternalSettingsProvider;
import app.album.LoadingStatus;
import app.album.SessionStore;
import app.analytics.external.EventMapper;
import app.analytics.external.ExternalAnalyticsBridge;
import app.analytics.external.ExternalAnalyticsDispatcher;
import app.calrolia.CalroLiaViewModel;
import app.camera2.CameraViewModel;
import app.captions3.EffectEditorCaptionsViewModel;
import app.captions4.CaptionsProcessor;
import app.captions4.CaptionsProcessor2;
import app.captions4.CaptionsSettings;
import app.captions4.SegmentGrouper;
import app.config.ConfigStore;
import app.content.CaptionsLoader;
import app.dialog2.ContextHolder;
import app.draft.SessionLauncher;
import app.draft.TransactionService;
import app.editor.music.ZenteToLauncher;
import app.editor.music.ZenteToViewModel;
import app.editor3.ArEffectsViewModel;
import app.editor4.EffectTimelineViewProvider;
import app.effects.EffectsProvider;
import app.effects.OrderProvider;
import app.effects.ProjectSettings;
import app.effects6.PlayerFactory;
import app.effects7.DraftStore;
import app.effects7.EffectsRepository;
import app.effects7.MediaFileHelper;
import app.effects7.MediaHelper;
import app.effects7.MediaSource;
import app.effects7.MediaValidator;
import app.effects7.TimeFormatter;
import app.effects7.VoiceRecordingCallback;
import app.events.AppEventTracker;
import app.export.ExportCoordinator;
import app.export2.ExportBundleFactory;
import app.export2.ExportStorage;
import app.haptics.HapticsConfig;
import app.haptics.HapticsController;
import app.haptics.MusicDataExtractor;
import app.media.observer.MediaStoreObserver;
import app.model.CameraMuteMicConfig;
import app.zenteto.EffectsCatalog;
import app.zenteto.ZenteToConfig;
import app.zenteto.MusicEffectList;
import app.network.NetworkConnectivity;
import app.pip.source.FontProvider;
import app.preset.PresetRepository;
import app.session2.SessionStartRequest;
import app.threading.ThreadPool;
import camera.CameraSdkHolder;
import editor.session.EditorSessionHolder;
import editor.session.EditorViewModel;
import editor.session.EmptyReleasable;
import editor.settings.EditorBundle;
import editor.settings.ObjectEditorConfig;
import com.google.android.gms.internal.recaptcha.s4_2;
import java.util.Comparator;
import Nh.k0_2;
import kotlin.jvm.internal.Lambda;
import yg.z_2;

/**
 * Module lambda that registers the application's singleton and factory definitions.
 */
public final class AppDependencyModule extends Lambda implements xg.k_2 {
    /**
     * Shared instance used as the module body. The 1 passed to the superclass is the arity,
     * matching the single parameter that invoke takes.
     */
    public static final AppDependencyModule INSTANCE = new AppDependencyModule(1);

    public AppDependencyModule(int arity) {
        super(arity);
    }

    /**
     * Registers every definition on the receiver passed in. Definitions of Singleton kind may also
     * be queued in the receiver's collection c when createdAtStart is set. Definitions of Factory
     * kind are never queued there. The same kg.w_2.a is returned whatever was registered.
     */
    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException if invoked with anything other than an Fi.a_2.
        Fi.a_2 $this$module = (Fi.a_2) o;
        // The flag is read once here, so every check from here through the SessionStartRequest
        // definition uses this snapshot. The definitions from SessionLauncher onward call a() on
        // each check instead.
        boolean createdAtStart = $this$module.a;
        // Most single definitions below share this value. CameraSettings and the later ones pass
        // Bi.c_2.Singleton directly, which is the same constant.
        Bi.c_2 kind = Bi.c_2.Singleton;
        // Each Singleton follows the same steps: build the definition and pass it with the
        // receiver to s2.b_2.f. The returned value is kept so it can be added to c when
        // createdAtStart is true.
        Di.c_2 networkDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(NetworkConnectivity.class), null, DefinitionFactory.networkConnectivityDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(networkDefinition);
        }
        Di.c_2 mediaStoreObserverDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(MediaStoreObserver.class), null, DefinitionFactory.mediaStoreObserverDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(mediaStoreObserverDefinition);
        }
        Di.c_2 exportBundleFactoryDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(ExportBundleFactory.class), null, ModuleDefinitions.projectRepositoryDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(exportBundleFactoryDefinition);
        }
        Di.c_2 exportStorageDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(ExportStorage.class), null, ModuleDefinitions.cacheDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(exportStorageDefinition);
        }
        Di.c_2 cameraSdkHolderDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(CameraSdkHolder.class), null, ModuleDefinitions.previewDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(cameraSdkHolderDefinition);
        }
        Di.c_2 exportCoordinatorDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(ExportCoordinator.class), null, DefinitionFactory2.exportCoordinatorDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(exportCoordinatorDefinition);
        }
        Di.c_2 editorSessionHolderDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(EditorSessionHolder.class), null, DefinitionFactory2.editorSessionHolderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(editorSessionHolderDefinition);
        }
        Di.c_2 fontProviderDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(FontProvider.class), null, DefinitionFactory2.fontProviderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(fontProviderDefinition);
        }
        Di.c_2 playerFactoryDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(PlayerFactory.class), null, DefinitionFactory2.playerFactoryDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(playerFactoryDefinition);
        }
        // The four OrderProvider definitions share one type and differ only by qualifier string. A
        // lookup must supply the exact string to get the intended provider, and renaming a string
        // here breaks every consumer still using the old one.
        Hi.a_2 QUALIFIER_COLOR_FILTER_ORDER_PROVIDER = new Hi.a_2("colorFilterOrderProvider");
        Di.c_2 colorFilterOrderProviderDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(OrderProvider.class), QUALIFIER_COLOR_FILTER_ORDER_PROVIDER, DefinitionFactory.colorFilterOrderProviderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(colorFilterOrderProviderDefinition);
        }
        Hi.a_2 QUALIFIER_MASK_ORDER_PROVIDER = new Hi.a_2("maskOrderProvider");
        Di.c_2 maskOrderProviderDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(OrderProvider.class), QUALIFIER_MASK_ORDER_PROVIDER, DefinitionFactory.maskOrderProviderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(maskOrderProviderDefinition);
        }
        Hi.a_2 QUALIFIER_FX_EFFECTS_ORDER_PROVIDER = new Hi.a_2("fxEffectsOrderProvider");
        Di.c_2 fxEffectsOrderProviderDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(OrderProvider.class), QUALIFIER_FX_EFFECTS_ORDER_PROVIDER, DefinitionFactory.fxEffectsOrderProviderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(fxEffectsOrderProviderDefinition);
        }
        Hi.a_2 QUALIFIER_TRANSITION_EFFECTS_ORDER_PROVIDER = new Hi.a_2("transitionEffectsOrderProvider");
        Di.c_2 transitionEffectsOrderProviderDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(OrderProvider.class), QUALIFIER_TRANSITION_EFFECTS_ORDER_PROVIDER, DefinitionFactory.transitionEffectsOrderProviderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(transitionEffectsOrderProviderDefinition);
        }
        // This is the only EffectsProvider definition here, yet it is qualified, so lookups must
        // also pass "fxEffectsProvider".
        Hi.a_2 QUALIFIER_FX_EFFECTS_PROVIDER = new Hi.a_2("fxEffectsProvider");
        Di.c_2 fxEffectsProviderDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(EffectsProvider.class), QUALIFIER_FX_EFFECTS_PROVIDER, DefinitionFactory.fxEffectsProviderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(fxEffectsProviderDefinition);
        }
        // Factory definitions registered through s4_2.v are never added to c, whatever
        // createdAtStart says.
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(HapticsController.class), null, DefinitionFactory.hapticsControllerDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(EditorViewModel.class), null, DefinitionFactory.editorViewModelDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(CameraViewModel.class), null, DefinitionFactory.cameraViewModelDefinition, Bi.c_2.Factory), $this$module);
        // ClearRequest is not imported, so it resolves to a type in app.di. The same holds for
        // DeviceStateCallback, SessionConfigCallback, SessionStateCallback, DefinitionFactory and
        // ModuleDefinitions.
        Di.c_2 clearRequestDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(ClearRequest.class), null, DefinitionFactory.clearRequestDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(clearRequestDefinition);
        }
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(CameraMuteMicConfig.class), null, DefinitionFactory.cameraMuteMicConfigDefinition, Bi.c_2.Factory), $this$module);
        // This is a second way to register a Factory definition. It is wrapped in Di.a_2 and
        // handed straight to b, again without touching c.
        $this$module.b(new Di.a_2(new Bi.b_2(Ii.a_2.c, z_2.a.b(EffectListViewModel.class), null, DefinitionFactory.effectListViewModelDefinition, Bi.c_2.Factory)));
        // Six TimeFormatter definitions follow, told apart only by qualifier. The first four are
        // of Factory kind. The last two, musicTrimmerDurationFormatter and
        // timelineDurationFormatter, use kind and can therefore be queued in c.
        $this$module.b(new Di.a_2(new Bi.b_2(Ii.a_2.c, z_2.a.b(TimeFormatter.class), new Hi.a_2("handsFreeTimelineDurationFormatter"), DefinitionFactory.handsFreeTimelineDurationFormatterDefinition, Bi.c_2.Factory)));
        $this$module.b(new Di.a_2(new Bi.b_2(Ii.a_2.c, z_2.a.b(TimeFormatter.class), new Hi.a_2("handsFreeTimerDurationFormatter"), DefinitionFactory.handsFreeTimerDurationFormatterDefinition, Bi.c_2.Factory)));
        $this$module.b(new Di.a_2(new Bi.b_2(Ii.a_2.c, z_2.a.b(TimeFormatter.class), new Hi.a_2("videoTimeIntervalFormatter"), DefinitionFactory.videoTimeIntervalFormatterDefinition, Bi.c_2.Factory)));
        $this$module.b(new Di.a_2(new Bi.b_2(Ii.a_2.c, z_2.a.b(TimeFormatter.class), new Hi.a_2("cameraTimelineDurationFormatter"), DefinitionFactory.cameraTimelineDurationFormatterDefinition, Bi.c_2.Factory)));
        Di.c_2 musicTrimmerFormatterDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(TimeFormatter.class), new Hi.a_2("musicTrimmerDurationFormatter"), DefinitionFactory.musicTrimmerDurationFormatterDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(musicTrimmerFormatterDefinition);
        }
        Di.c_2 timelineFormatterDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(TimeFormatter.class), new Hi.a_2("timelineDurationFormatter"), DefinitionFactory.timelineDurationFormatterDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(timelineFormatterDefinition);
        }
        Di.c_2 deviceStateCallbackDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(DeviceStateCallback.class), null, DefinitionFactory.deviceStateCallbackDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(deviceStateCallbackDefinition);
        }
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(ZenteToViewModel.class), null, DefinitionFactory.zenteToViewModelDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(EffectEditorCaptionsViewModel.class), null, DefinitionFactory.effectEditorCaptionsViewModelDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(CalroLiaViewModel.class), null, DefinitionFactory.calroLiaViewModelDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(EditorBundle.class), null, DefinitionFactory.editorBundleDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(MusicEffectList.class), null, DefinitionFactory.musicEffectListDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(PresetRepository.class), null, DefinitionFactory.presetRepositoryDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(ZenteToLauncher.class), null, DefinitionFactory.zenteToLauncherDefinition, Bi.c_2.Factory), $this$module);
        $this$module.b(new Di.a_2(new Bi.b_2(Ii.a_2.c, z_2.a.b(MusicDataExtractor.class), null, DefinitionFactory.musicDataExtractorDefinition, Bi.c_2.Factory)));
        // Both EffectTimelineViewProvider definitions are qualified, with
        // "musicEffectTimelineViewProvider" and "objectEffectTimelineViewProvider". A consumer
        // chooses between them only by that string.
        Hi.a_2 QUALIFIER_TIMELINE_PROVIDER = new Hi.a_2("musicEffectTimelineViewProvider");
        Di.c_2 musicEffectTimelineDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(EffectTimelineViewProvider.class), QUALIFIER_TIMELINE_PROVIDER, DefinitionFactory.musicEffectTimelineViewProviderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(musicEffectTimelineDefinition);
        }
        Hi.a_2 QUALIFIER_TIMELINE_PROVIDER2 = new Hi.a_2("objectEffectTimelineViewProvider");
        Di.c_2 objectEffectTimelineDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(EffectTimelineViewProvider.class), QUALIFIER_TIMELINE_PROVIDER2, DefinitionFactory.objectEffectTimelineViewProviderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(objectEffectTimelineDefinition);
        }
        Di.c_2 effectHostCallbacksDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(EffectHostCallbacks.class), null, ModuleDefinitions.appConfigDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(effectHostCallbacksDefinition);
        }
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(ExternalSettings.class), null, ModuleDefinitions.externalSettingsDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(ExternalSettingsProvider.class), null, ModuleDefinitions.externalSettingsProviderDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(AlbumSelector.class), null, ModuleDefinitions.albumSelectorDefinition, Bi.c_2.Factory), $this$module);
        $this$module.b(new Di.a_2(new Bi.b_2(Ii.a_2.c, z_2.a.b(ConfigProvider.class), null, ModuleDefinitions.configProviderDefinition, Bi.c_2.Factory)));
        // The VoiceRecordingCallback definition is registered under this qualifier and is of
        // Factory kind, so it is never queued in c.
        Hi.a_2 QUALIFIER_VOICE_RECORD_TIMER_ANIMATION = new Hi.a_2("voiceRecordTimerAnimationProvider");
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(VoiceRecordingCallback.class), QUALIFIER_VOICE_RECORD_TIMER_ANIMATION, ModuleDefinitions.voiceRecordTimerAnimationProviderDefinition, Bi.c_2.Factory), $this$module);
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(ProjectSettings.class), null, ModuleDefinitions.projectSettingsDefinition, Bi.c_2.Factory), $this$module);
        Di.c_2 hapticsConfigDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(HapticsConfig.class), null, ModuleDefinitions.resourceManagerDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(hapticsConfigDefinition);
        }
        Di.c_2 appEventTrackerDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(AppEventTracker.class), null, ModuleDefinitions.fontFactory, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(appEventTrackerDefinition);
        }
        Di.c_2 sessionStoreDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(SessionStore.class), null, ModuleDefinitions.editorDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(sessionStoreDefinition);
        }
        Di.c_2 draftStoreDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(DraftStore.class), null, ModuleDefinitions.exportDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(draftStoreDefinition);
        }
        Di.c_2 zenteToConfigDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(ZenteToConfig.class), null, ModuleDefinitions.trackerConfigDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(zenteToConfigDefinition);
        }
        Di.c_2 objectEditorConfigDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(ObjectEditorConfig.class), null, ModuleDefinitions.settingsDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(objectEditorConfigDefinition);
        }
        Di.c_2 cameraConfigDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(CameraConfig.class), null, ModuleDefinitions.analyticsDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(cameraConfigDefinition);
        }
        // Registered under the raw Comparator type, so consumers must request Comparator together
        // with the qualifier "maskDirEffectsComparator".
        Hi.a_2 QUALIFIER_COMPARATOR = new Hi.a_2("maskDirEffectsComparator");
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(Comparator.class), QUALIFIER_COMPARATOR, ModuleDefinitions.threadDefinition, Bi.c_2.Factory), $this$module);
        Di.c_2 loadingStatusDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(LoadingStatus.class), null, ModuleDefinitions.fileStorageDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(loadingStatusDefinition);
        }
        Di.c_2 sessionConfigCallbackDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(SessionConfigCallback.class), null, ModuleDefinitions.downloaderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(sessionConfigCallbackDefinition);
        }
        // Unlike its neighbours, MediaSource is added to c without checking createdAtStart, so it
        // is always queued.
        Di.c_2 mediaSourceDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(MediaSource.class), null, ModuleDefinitions.storageDefinition, kind), $this$module);
        $this$module.c.add(mediaSourceDefinition);
        Di.c_2 effectsRepositoryDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(EffectsRepository.class), null, ModuleDefinitions.networkDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(effectsRepositoryDefinition);
        }
        Di.c_2 mediaHelperDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(MediaHelper.class), null, ModuleDefinitions.assetDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(mediaHelperDefinition);
        }
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(ArEffectHandler.class), null, ModuleDefinitions.arEffectHandlerDefinition, Bi.c_2.Factory), $this$module);
        Di.c_2 emptyReleasableDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(EmptyReleasable.class), null, ModuleDefinitions.effectsLoaderDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(emptyReleasableDefinition);
        }
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(ArEffectsViewModel.class), null, ModuleDefinitions.arEffectsViewModelDefinition, Bi.c_2.Factory), $this$module);
        Di.c_2 threadPoolDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(ThreadPool.class), null, ModuleDefinitions.sessionDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(threadPoolDefinition);
        }
        s4_2.v(new Bi.b_2(Ii.a_2.c, z_2.a.b(EffectsCatalog.class), null, ModuleDefinitions.effectsCatalogDefinition, Bi.c_2.Factory), $this$module);
        Di.c_2 cameraPreferencesDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(CameraPreferences.class), null, ModuleDefinitions.contextDefinition, kind), $this$module);
        if (createdAtStart) {
            $this$module.c.add(cameraPreferencesDefinition);
        }
        // Passes Bi.c_2.Singleton directly; this is equivalent to using kind.
        Di.c_2 cameraSettingsDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(CameraSettings.class), null, ModuleDefinitions.helperDefinition, Bi.c_2.Singleton), $this$module);
        if (createdAtStart) {
            $this$module.c.add(cameraSettingsDefinition);
        }
        Di.c_2 eventMapperDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(EventMapper.class), null, DefinitionFactory2.eventMapperDefinition, Bi.c_2.Singleton), $this$module);
        if (createdAtStart) {
            $this$module.c.add(eventMapperDefinition);
        }
        // The definition is registered under k0_2 with the "analyticsInitializer" qualifier. Like
        // MediaSource, it is always added to c regardless of createdAtStart.
        Hi.a_2 QUALIFIER_TIMER = new Hi.a_2("analyticsInitializer");
        Di.c_2 flowSubscriberDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(k0_2.class), QUALIFIER_TIMER, DefinitionFactory2.analyticsInitializerDefinition, Bi.c_2.Singleton), $this$module);
        $this$module.c.add(flowSubscriberDefinition);
        // Here the queueing goes through the receiver's method c(...) rather than an add on the
        // collection c.
        Di.c_2 sessionStartRequestDefinition = s2.b_2.f(new Bi.b_2(Ii.a_2.c, z_2.a.b(SessionStartRequest.class), null, DefinitionFactory2.sessionStartRequestDefinition, Bi.c_2.Singleton), $this$module);
        if (createdAtStart) {
            $this$module.c(sessionStartRequestDefinition);
        }
        // From here on, definitions are built directly as Di.c_2 and passed to b instead of going
        // through s2.b_2.f. Queueing is gated on a() rather than on the createdAtStart snapshot.
        Di.c_2 sessionLauncherDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(SessionLauncher.class), null, DefinitionFactory2.sessionLauncherDefinition, Bi.c_2.Singleton));
        $this$module.b(sessionLauncherDefinition);
        if ($this$module.a()) {
            $this$module.c(sessionLauncherDefinition);
        }
        Di.c_2 transactionServiceDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(TransactionService.class), null, DefinitionFactory2.transactionServiceDefinition, Bi.c_2.Singleton));
        $this$module.b(transactionServiceDefinition);
        if ($this$module.a()) {
            $this$module.c(transactionServiceDefinition);
        }
        // This qualifier is built through te.e_2.E0 rather than new Hi.a_2. The Boolean definition
        // is found only by the string "videoEditorSingleVideoMode", so a bare Boolean request does
        // not select it.
        Hi.a_2 QUALIFIER_SINGLE_VIDEO_MODE = te.e_2.E0("videoEditorSingleVideoMode");
        $this$module.b(new Di.a_2(new Bi.b_2(ri.b_2.c(), z_2.a(Boolean.class), QUALIFIER_SINGLE_VIDEO_MODE, DefinitionFactory2.singleVideoModeDefinition, Bi.c_2.Factory)));
        Di.c_2 contextHolderDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(ContextHolder.class), null, DefinitionFactory2.contextHolderDefinition, Bi.c_2.Singleton));
        $this$module.b(contextHolderDefinition);
        if ($this$module.a()) {
            $this$module.c(contextHolderDefinition);
        }
        Di.c_2 sessionStateCallbackDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(SessionStateCallback.class), null, DefinitionFactory2.sessionStateCallbackDefinition, Bi.c_2.Singleton));
        $this$module.b(sessionStateCallbackDefinition);
        if ($this$module.a()) {
            $this$module.c(sessionStateCallbackDefinition);
        }
        // The qualifier string here is "draftsContentProvider". That string, not the variable
        // name, is what a CaptionsLoader lookup must use.
        Hi.a_2 QUALIFIER_SINGLE_VIDEO_MODE2 = te.e_2.E0("draftsContentProvider");
        $this$module.b(new Di.a_2(new Bi.b_2(ri.b_2.c(), z_2.a(CaptionsLoader.class), QUALIFIER_SINGLE_VIDEO_MODE2, DefinitionFactory2.draftsContentProviderDefinition, Bi.c_2.Factory)));
        // ConfigStore is registered as Factory and unqualified, so it is never queued in c.
        $this$module.b(new Di.a_2(new Bi.b_2(ri.b_2.c(), z_2.a(ConfigStore.class), null, DefinitionFactory2.configStoreDefinition, Bi.c_2.Factory)));
        // CaptionsProcessor2 and CaptionsProcessor are separate types, and each gets its own
        // Singleton definition. Requesting one never yields the other.
        Di.c_2 captionsProcessorDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(CaptionsProcessor2.class), null, DefinitionFactory2.captionsProcessor2Definition, Bi.c_2.Singleton));
        $this$module.b(captionsProcessorDefinition);
        if ($this$module.a()) {
            $this$module.c(captionsProcessorDefinition);
        }
        Di.c_2 captionsProcessorDefinition3 = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(CaptionsProcessor.class), null, DefinitionFactory2.captionsProcessorDefinition, Bi.c_2.Singleton));
        $this$module.b(captionsProcessorDefinition3);
        if ($this$module.a()) {
            $this$module.c(captionsProcessorDefinition3);
        }
        Di.c_2 captionsSettingsDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(CaptionsSettings.class), null, DefinitionFactory2.captionsSettingsDefinition, Bi.c_2.Singleton));
        $this$module.b(captionsSettingsDefinition);
        if ($this$module.a()) {
            $this$module.c(captionsSettingsDefinition);
        }
        Di.c_2 segmentGrouperDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(SegmentGrouper.class), null, DefinitionFactory2.segmentGrouperDefinition, Bi.c_2.Singleton));
        $this$module.b(segmentGrouperDefinition);
        if ($this$module.a()) {
            $this$module.c(segmentGrouperDefinition);
        }
        // MediaFileHelper is of Factory kind, while MediaValidator next to it is a Singleton. Only
        // the latter can be queued by a().
        $this$module.b(new Di.a_2(new Bi.b_2(ri.b_2.c(), z_2.a(MediaFileHelper.class), null, DefinitionFactory2.mediaFileHelperDefinition, Bi.c_2.Factory)));
        Di.c_2 mediaValidatorDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(MediaValidator.class), null, DefinitionFactory2.mediaValidatorDefinition, Bi.c_2.Singleton));
        $this$module.b(mediaValidatorDefinition);
        if ($this$module.a()) {
            $this$module.c(mediaValidatorDefinition);
        }
        // The two analytics definitions close the list. Both are unqualified Singletons, queued
        // only when a() returns true.
        Di.c_2 externalAnalyticsDispatcherDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(ExternalAnalyticsDispatcher.class), null, DefinitionFactory2.externalAnalyticsDispatcherDefinition, Bi.c_2.Singleton));
        $this$module.b(externalAnalyticsDispatcherDefinition);
        if ($this$module.a()) {
            $this$module.c(externalAnalyticsDispatcherDefinition);
        }
        Di.c_2 externalAnalyticsBridgeDefinition = new Di.c_2(new Bi.b_2(ri.b_2.c(), z_2.a(ExternalAnalyticsBridge.class), null, DefinitionFactory2.externalAnalyticsBridgeDefinition, Bi.c_2.Singleton));
        $this$module.b(externalAnalyticsBridgeDefinition);
        if ($this$module.a()) {
            $this$module.c(externalAnalyticsBridgeDefinition);
        }
        return kg.w_2.a;
    }
}
