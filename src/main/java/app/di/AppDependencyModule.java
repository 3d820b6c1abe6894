/*
 * Builds the app's dependency graph by filling the Koin Module passed to invoke with singleton and
 * factory definitions. Each definition pairs a Kotlin class, and sometimes a string qualifier,
 * with a factory from DefinitionFactory, DefinitionFactory2 or ModuleDefinitions that builds the
 * instance on request. Singleton definitions yield a SingleInstanceFactory that is queued for
 * eager creation when the module is created at start; two of them are queued whatever that flag
 * says. Factory definitions are never queued, so each lookup builds a fresh object. The class
 * keeps no state beyond INSTANCE, and every effect of a call lands on the Module it receives.
 */
package app.di;

import app.album.ArEffectHandler;
import app.album.CameraConfig;
import app.album.CameraPreferences;
import app.album.CameraSettings;
import app.album.ConfigProvider;
import app.album.EffectHostCallbacks;
import app.album.EffectListViewModel;
import app.album.ExternalSettings;
import app.album.ExternalSettingsProvider;
import app.album.SessionStore;
import app.analytics.external.EventMapper;
import app.analytics.external.ExternalAnalyticsDispatcher;
import app.calrolia.CalroLiaViewModel;
import app.camera2.CameraViewModel;
import app.captions3.EffectEditorCaptionsViewModel;
import app.captions4.CaptionsProcessor;
import app.captions4.CaptionsProcessor2;
import app.captions4.SegmentGrouper;
import app.dialog2.ContextHolder;
import app.draft.SessionLauncher;
import app.draft.TransactionService;
import app.editor.music.ZenteToViewModel;
import app.editor3.ArEffectsViewModel;
import ordering.OrderProvider;
import ordering.ProjectSettings;
import app.effects6.PlayerFactory;
import app.effects7.DraftStore;
import app.effects7.MediaFileHelper;
import app.effects7.MediaHelper;
import app.effects7.MediaSource;
import app.effects7.MediaValidator;
import app.effects7.TimeFormatter;
import app.effects7.VoiceRecordingCallback;
import app.music.AppEventTracker;
import export.ExportCoordinator;
import app.export2.ExportBundleFactory;
import app.export2.ExportStorage;
import app.haptics.MusicDataExtractor;
import app.media.observer.MediaStoreObserver;
import app.model.CameraMuteMicConfig;
import app.zenteto.EffectsCatalog;
import app.zenteto.ZenteToConfig;
import app.zenteto.MusicEffectList;
import app.pip.source.FontProvider;
import app.presets.PresetRepository;
import app.session2.SessionStartRequest;
import threads.ThreadPool;
import camera.CameraSdkHolder;
import editor.session.EditorViewModel;
import editor.session.EmptyReleasable;
import editor.settings.EditorBundle;
import editor.settings.ObjectEditorConfig;
import com.google.android.gms.internal.recaptcha.s4_2;
import java.util.Comparator;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;

// Koin's names as the README's table says (the module's a/c/b are get_createdAtStart/getEagerInstances/indexPrimaryType,
// BeanDefinition's sixth argument the empty secondary types). Where a definition's body makes another class than the one
// it is registered under, the registration names the class made (the DefinitionFactory and ModuleDefinitions names are the
// kinds that build them; which first-commit name each of ModuleDefinitions 1-6, 10, 13 stands for no line tells).
// ModuleDefinitions 20 (EffectsRepository, the MediaSource read back) is left out: the editor module binds that name.
/**
 * Module lambda that registers the application's singleton and factory definitions.
 */
public final class AppDependencyModule extends Lambda implements Function1 {
    /**
     * Shared instance with arity 1, matching the single Module receiver that invoke takes, so one
     * object can serve every build of the module.
     */
    public static final AppDependencyModule INSTANCE = new AppDependencyModule(1);

    /**
     * Hands the arity straight to Lambda; within this class only INSTANCE calls it, and it passes
     * 1.
     */
    public AppDependencyModule(int arity) {
        super(arity);
    }

    /**
     * Registers every definition on the receiver passed in. Definitions of Singleton kind may also
     * be queued in the receiver's collection c when createdAtStart is set. Definitions of Factory
     * kind are never queued there. The same kotlin.Unit.INSTANCE is returned whatever was registered.
     */
    @Override
    public Object invoke(Object o) {
        // The argument must be a Module. Anything else fails here with a ClassCastException before
        // a single definition is registered, so nothing is left half-filled.
        Module $this$module = (Module) o;
        // Read once and reused by every eager gate down to SessionStartRequest, so those gates all
        // see the flag as it was on entry even if it changes during this call.
        boolean createdAtStart = $this$module.get_createdAtStart();
        // Shared by the singleton registrations up to CameraPreferences; Kind.Singleton means the
        // container keeps one instance per definition, while Kind.Factory builds a new one on each
        // lookup.
        Kind kind = Kind.Singleton;
        // Every singleton in this first run follows the same three steps: build the
        // BeanDefinition, hand it to the module, then queue the returned factory only when
        // createdAtStart is true. The empty last argument binds no extra types, so
        // app.di2.IntParam is found only by asking for that exact class with no qualifier.
        SingleInstanceFactory networkDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.di2.IntParam.class), null, DefinitionFactory.definition10, kind, CollectionsKt.emptyList()), $this$module);
        // Without the flag the singleton is not queued and is built on first lookup instead.
        if (createdAtStart) {
            $this$module.getEagerInstances().add(networkDefinition);
        }
        SingleInstanceFactory mediaStoreObserverDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.media.observer.MediaStoreObserver.class), null, DefinitionFactory.definition21, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(mediaStoreObserverDefinition);
        }
        // Whatever the local's name suggests, this holds the app.export.SessionExportRepository
        // singleton built by sessionExportDefinition.
        SingleInstanceFactory exportBundleFactoryDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.export.SessionExportRepository.class), null, ModuleDefinitions.sessionExportDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(exportBundleFactoryDefinition);
        }
        // Holds the app.draft.NewSessionAction singleton built by newSessionActionDefinition,
        // despite the local's name.
        SingleInstanceFactory exportStorageDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.draft.NewSessionAction.class), null, ModuleDefinitions.newSessionActionDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(exportStorageDefinition);
        }
        SingleInstanceFactory cameraSdkHolderDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CameraSdkHolder.class), null, ModuleDefinitions.previewDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(cameraSdkHolderDefinition);
        }
        SingleInstanceFactory exportCoordinatorDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ExportCoordinator.class), null, DefinitionFactory2.EXPORT_COORDINATOR, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(exportCoordinatorDefinition);
        }
        // Binds workspace.EditorSession as one shared instance, so every lookup sees the same
        // object and any state it holds.
        SingleInstanceFactory editorSessionHolderDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(workspace.EditorSession.class), null, DefinitionFactory2.EDITOR_SESSION, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(editorSessionHolderDefinition);
        }
        SingleInstanceFactory fontProviderDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(FontProvider.class), null, DefinitionFactory2.FONT_PROVIDER, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(fontProviderDefinition);
        }
        SingleInstanceFactory playerFactoryDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(PlayerFactory.class), null, DefinitionFactory2.PLAYER_FACTORY, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(playerFactoryDefinition);
        }
        // Four OrderProvider singletons follow. Class, kind and the empty type list are the same
        // for all four, so the string qualifier is the only thing that tells the color filter,
        // mask, fx effects and transition effects providers apart; a lookup must pass the matching
        // qualifier to get the right one.
        StringQualifier QUALIFIER_COLOR_FILTER_ORDER_PROVIDER = new StringQualifier("colorFilterOrderProvider");
        SingleInstanceFactory colorFilterOrderProviderDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(OrderProvider.class), QUALIFIER_COLOR_FILTER_ORDER_PROVIDER, DefinitionFactory.definition0, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(colorFilterOrderProviderDefinition);
        }
        StringQualifier QUALIFIER_MASK_ORDER_PROVIDER = new StringQualifier("maskOrderProvider");
        SingleInstanceFactory maskOrderProviderDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(OrderProvider.class), QUALIFIER_MASK_ORDER_PROVIDER, DefinitionFactory.definition1, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(maskOrderProviderDefinition);
        }
        StringQualifier QUALIFIER_FX_EFFECTS_ORDER_PROVIDER = new StringQualifier("fxEffectsOrderProvider");
        SingleInstanceFactory fxEffectsOrderProviderDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(OrderProvider.class), QUALIFIER_FX_EFFECTS_ORDER_PROVIDER, DefinitionFactory.definition2, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(fxEffectsOrderProviderDefinition);
        }
        StringQualifier QUALIFIER_TRANSITION_EFFECTS_ORDER_PROVIDER = new StringQualifier("transitionEffectsOrderProvider");
        SingleInstanceFactory transitionEffectsOrderProviderDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(OrderProvider.class), QUALIFIER_TRANSITION_EFFECTS_ORDER_PROVIDER, DefinitionFactory.definition3, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(transitionEffectsOrderProviderDefinition);
        }
        StringQualifier QUALIFIER_FX_EFFECTS_PROVIDER = new StringQualifier("fxEffectsProvider");
        // fxEffectsProvider differs from fxEffectsOrderProvider by one word, but this definition
        // binds app.orders.OrderCache rather than OrderProvider, so the two keys never collide.
        SingleInstanceFactory fxEffectsProviderDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.orders.OrderCache.class), QUALIFIER_FX_EFFECTS_PROVIDER, DefinitionFactory.definition4, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(fxEffectsProviderDefinition);
        }
        // Factory kind, so a new IntervalGate is made on each lookup. Factory registrations skip
        // the eager step because no instance is kept to build early.
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.haptics.IntervalGate.class), null, DefinitionFactory.definition5, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        // Each lookup gets a new EditorViewModel, and likewise a new CameraViewModel on the next
        // line, so no view model state is shared between callers through the container.
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(editor.session.EditorViewModel.class), null, DefinitionFactory.definition6, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, DefinitionFactory.definition7, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        // No import names ClearRequest, so this binds the app.di type of that name as a singleton
        // built by definition8.
        SingleInstanceFactory clearRequestDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ClearRequest.class), null, DefinitionFactory.definition8, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(clearRequestDefinition);
        }
        // CameraMuteMicConfig is a factory, so its value is rebuilt on every lookup rather than
        // fixed at first use.
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CameraMuteMicConfig.class), null, DefinitionFactory.definition9, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        // Here the FactoryInstanceFactory is built in place and indexed by its primary type,
        // rather than by an s4_2.v call; there is still no eager step.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(EffectListViewModel.class), null, DefinitionFactory.definition11, Kind.Factory, CollectionsKt.emptyList())));
        // TimeFormatter is bound six times in all: four factories here and two singletons below,
        // each under a distinct qualifier. A lookup with no qualifier matches none of them. For
        // example, handsFreeTimelineDurationFormatter yields a new formatter each time, while
        // timelineDurationFormatter always returns the same one.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("handsFreeTimelineDurationFormatter"), DefinitionFactory.definition12, Kind.Factory, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("handsFreeTimerDurationFormatter"), DefinitionFactory.definition13, Kind.Factory, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("videoTimeIntervalFormatter"), DefinitionFactory.definition14, Kind.Factory, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("cameraTimelineDurationFormatter"), DefinitionFactory.definition15, Kind.Factory, CollectionsKt.emptyList())));
        // First of the two TimeFormatter singletons: one formatter is reused by every lookup with
        // the musicTrimmerDurationFormatter qualifier.
        SingleInstanceFactory musicTrimmerFormatterDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("musicTrimmerDurationFormatter"), DefinitionFactory.definition16, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(musicTrimmerFormatterDefinition);
        }
        SingleInstanceFactory timelineFormatterDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("timelineDurationFormatter"), DefinitionFactory.definition17, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(timelineFormatterDefinition);
        }
        // No import names DeviceStateCallback, so this is the app.di type. The analytics
        // DeviceStateCallback at the end of the method is a different class with its own
        // definition, and neither satisfies a lookup for the other.
        SingleInstanceFactory deviceStateCallbackDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(DeviceStateCallback.class), null, DefinitionFactory.definition18, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(deviceStateCallbackDefinition);
        }
        // The seven registrations from here through EditMusicPlayer are unqualified factories.
        // None is queued, and each lookup runs its DefinitionFactory entry again.
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ZenteToViewModel.class), null, DefinitionFactory.definition19, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(EffectEditorCaptionsViewModel.class), null, DefinitionFactory.definition20, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CalroLiaViewModel.class), null, DefinitionFactory.definition22, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(EditorBundle.class), null, DefinitionFactory.definition23, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(MusicEffectList.class), null, DefinitionFactory.definition24, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(PresetRepository.class), null, DefinitionFactory.definition25, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.editor.music.EditMusicPlayer.class), null, DefinitionFactory.definition26, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        // MusicDataExtractor uses the in-place FactoryInstanceFactory form, indexed directly with
        // no eager step.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(MusicDataExtractor.class), null, DefinitionFactory.definition27, Kind.Factory, CollectionsKt.emptyList())));
        // Two TimelineViewProvider singletons, one for music effects and one for object effects,
        // kept apart only by their qualifiers. Each qualifier keeps its own single instance.
        StringQualifier QUALIFIER_TIMELINE_PROVIDER = new StringQualifier("musicEffectTimelineViewProvider");
        SingleInstanceFactory musicEffectTimelineDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.editor4.TimelineViewProvider.class), QUALIFIER_TIMELINE_PROVIDER, DefinitionFactory.definition28, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(musicEffectTimelineDefinition);
        }
        StringQualifier QUALIFIER_TIMELINE_PROVIDER2 = new StringQualifier("objectEffectTimelineViewProvider");
        SingleInstanceFactory objectEffectTimelineDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.editor4.TimelineViewProvider.class), QUALIFIER_TIMELINE_PROVIDER2, DefinitionFactory.definition29, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(objectEffectTimelineDefinition);
        }
        // From here most builders come from ModuleDefinitions instead of DefinitionFactory; the
        // registration steps stay the same.
        SingleInstanceFactory effectHostCallbacksDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(EffectHostCallbacks.class), null, ModuleDefinitions.effectHostCallbacksDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(effectHostCallbacksDefinition);
        }
        // ColorFilterSettings, ColorFilterProcessor, DelegateHolder and MaskProcessor are all
        // factories, so callers get fresh instances and nothing is created early.
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ordering.ColorFilterSettings.class), null, ModuleDefinitions.colorFilterSettingsDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ordering.ColorFilterProcessor.class), null, ModuleDefinitions.colorFilterProcessorDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.model.DelegateHolder.class), null, ModuleDefinitions.delegateHolderDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ordering.MaskProcessor.class), null, ModuleDefinitions.maskProcessorDefinition, Kind.Factory, CollectionsKt.emptyList())));
        // VoiceRecordingCallback is reachable only with the voiceRecordTimerAnimationProvider
        // qualifier; an unqualified lookup for that class finds nothing in this module.
        StringQualifier QUALIFIER_VOICE_RECORD_TIMER_ANIMATION = new StringQualifier("voiceRecordTimerAnimationProvider");
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(VoiceRecordingCallback.class), QUALIFIER_VOICE_RECORD_TIMER_ANIMATION, ModuleDefinitions.musicEffectHolderDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ProjectSettings.class), null, ModuleDefinitions.projectSettingsDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        // Whatever the local's name suggests, this binds app.storyvideo.MediaProcessor, built by
        // resourceManagerDefinition.
        SingleInstanceFactory hapticsConfigDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.storyvideo.MediaProcessor.class), null, ModuleDefinitions.resourceManagerDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(hapticsConfigDefinition);
        }
        SingleInstanceFactory appEventTrackerDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(AppEventTracker.class), null, ModuleDefinitions.fontFactory, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(appEventTrackerDefinition);
        }
        // Holds the album.PostPreviewFragmentFactory singleton built by postPreviewDefinition, not
        // a session store.
        SingleInstanceFactory sessionStoreDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(album.PostPreviewFragmentFactory.class), null, ModuleDefinitions.postPreviewDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(sessionStoreDefinition);
        }
        SingleInstanceFactory draftStoreDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(DraftStore.class), null, ModuleDefinitions.draftStoreDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(draftStoreDefinition);
        }
        SingleInstanceFactory zenteToConfigDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ZenteToConfig.class), null, ModuleDefinitions.zenteToConfigDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(zenteToConfigDefinition);
        }
        SingleInstanceFactory objectEditorConfigDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ObjectEditorConfig.class), null, ModuleDefinitions.objectEditorConfigDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(objectEditorConfigDefinition);
        }
        // CameraConfig is built by analyticsDefinition and shared as one instance.
        SingleInstanceFactory cameraConfigDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CameraConfig.class), null, ModuleDefinitions.analyticsDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(cameraConfigDefinition);
        }
        // Comparator is bound by its raw class, so every element type shares the same key. The
        // maskDirEffectsComparator qualifier is what selects this factory, and callers must cast
        // the result to the element type they expect.
        StringQualifier QUALIFIER_COMPARATOR = new StringQualifier("maskDirEffectsComparator");
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(Comparator.class), QUALIFIER_COMPARATOR, ModuleDefinitions.threadDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        // Holds the ordering.ColorFilterRepository singleton built by fileStorageDefinition.
        SingleInstanceFactory loadingStatusDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ordering.ColorFilterRepository.class), null, ModuleDefinitions.fileStorageDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(loadingStatusDefinition);
        }
        // ScopeHolder has no import, so it is the app.di type; it is a singleton built by
        // downloaderDefinition.
        SingleInstanceFactory sessionConfigCallbackDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, ModuleDefinitions.downloaderDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(sessionConfigCallbackDefinition);
        }
        // MediaSource is queued on the next line with no createdAtStart check. It is therefore
        // built when the eager instances are created even if the module is not marked created at
        // start.
        SingleInstanceFactory mediaSourceDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(MediaSource.class), null, ModuleDefinitions.storageDefinition, kind, CollectionsKt.emptyList()), $this$module);
        $this$module.getEagerInstances().add(mediaSourceDefinition);
        SingleInstanceFactory mediaHelperDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(MediaHelper.class), null, ModuleDefinitions.assetDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(mediaHelperDefinition);
        }
        // ArEffectHandler and, below, ArEffectsViewModel and EffectsCatalog are factories, so they
        // are never queued and are built fresh on each lookup.
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ArEffectHandler.class), null, ModuleDefinitions.pipelineDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        // EmptyReleasable is a singleton built by effectsLoaderDefinition.
        SingleInstanceFactory emptyReleasableDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(EmptyReleasable.class), null, ModuleDefinitions.effectsLoaderDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(emptyReleasableDefinition);
        }
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ArEffectsViewModel.class), null, ModuleDefinitions.decoderDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        // One ThreadPool instance is shared by every caller that resolves it.
        SingleInstanceFactory threadPoolDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ThreadPool.class), null, ModuleDefinitions.sessionDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(threadPoolDefinition);
        }
        s4_2.v(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(EffectsCatalog.class), null, ModuleDefinitions.listDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        SingleInstanceFactory cameraPreferencesDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CameraPreferences.class), null, ModuleDefinitions.contextDefinition, kind, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(cameraPreferencesDefinition);
        }
        // From here on Kind.Singleton is written out instead of the kind local; the value is the
        // same.
        SingleInstanceFactory cameraSettingsDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CameraSettings.class), null, ModuleDefinitions.helperDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(cameraSettingsDefinition);
        }
        // EventMapper singleton built by SESSION_EVENT_MAPPER.
        SingleInstanceFactory eventMapperDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(EventMapper.class), null, DefinitionFactory2.SESSION_EVENT_MAPPER, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(eventMapperDefinition);
        }
        // The local's name aside, the qualifier is analyticsInitializer. The Job bound under it is
        // queued on the next line without checking createdAtStart, so it is created with the eager
        // instances in every case; any other Job lookup needs a different qualifier.
        StringQualifier QUALIFIER_TIMER = new StringQualifier("analyticsInitializer");
        SingleInstanceFactory flowSubscriberDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(Job.class), QUALIFIER_TIMER, DefinitionFactory2.EFFECT_JOB, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        $this$module.getEagerInstances().add(flowSubscriberDefinition);
        // Last registration gated on the createdAtStart value read on entry.
        SingleInstanceFactory sessionStartRequestDefinition = s2.b_2.f(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(SessionStartRequest.class), null, DefinitionFactory2.SESSION_START_REQUEST, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            $this$module.getEagerInstances().add(sessionStartRequestDefinition);
        }
        // From here on, definitions are built directly as SingleInstanceFactory and passed to b instead of going
        // through s2.b_2.f. Queueing is gated on a() rather than on the createdAtStart snapshot.
        SingleInstanceFactory sessionLauncherDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(SessionLauncher.class), null, DefinitionFactory2.SESSION_LAUNCHER, Kind.Singleton, CollectionsKt.emptyList()));
        // Indexing comes before the eager check, so SessionLauncher can be resolved whether or not
        // it is queued.
        $this$module.indexPrimaryType(sessionLauncherDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(sessionLauncherDefinition);
        }
        // TransactionService singleton, registered in the same order: index first, then queue if
        // the module is created at start.
        SingleInstanceFactory transactionServiceDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(TransactionService.class), null, DefinitionFactory2.TRANSACTION_SERVICE, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(transactionServiceDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(transactionServiceDefinition);
        }
        StringQualifier QUALIFIER_SINGLE_VIDEO_MODE = new StringQualifier("videoEditorSingleVideoMode");
        // A Boolean is bound by its boxed class under videoEditorSingleVideoMode. As a factory,
        // SINGLE_RECORD_ONLY runs on every lookup, so the value is recomputed each time rather
        // than fixed at first use.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(Boolean.class), QUALIFIER_SINGLE_VIDEO_MODE, DefinitionFactory2.SINGLE_RECORD_ONLY, Kind.Factory, CollectionsKt.emptyList())));
        // ContextHolder singleton, queued only when the module is currently created at start.
        SingleInstanceFactory contextHolderDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, DefinitionFactory2.CONTEXT_HOLDER, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(contextHolderDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(contextHolderDefinition);
        }
        // Holds the StateSetHolder singleton built by TRIM_STATES; StateSetHolder has no import,
        // so it is the app.di type.
        SingleInstanceFactory sessionStateCallbackDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(StateSetHolder.class), null, DefinitionFactory2.TRIM_STATES, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(sessionStateCallbackDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(sessionStateCallbackDefinition);
        }
        // The local is named for video mode but carries draftsContentProvider, the qualifier a
        // GalleryNavigator lookup must pass.
        StringQualifier QUALIFIER_SINGLE_VIDEO_MODE2 = new StringQualifier("draftsContentProvider");
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.dialog.GalleryNavigator.class), QUALIFIER_SINGLE_VIDEO_MODE2, DefinitionFactory2.MEDIA_NAVIGATOR, Kind.Factory, CollectionsKt.emptyList())));
        // ProcessingMode is an unqualified factory, so each lookup builds a new one.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(processing.ProcessingMode.class), null, DefinitionFactory2.PROCESSING_MODE, Kind.Factory, CollectionsKt.emptyList())));
        // CaptionsProcessor2 here and CaptionsProcessor next are separate classes, each with its
        // own singleton. Because both list no secondary types, one never satisfies a lookup for
        // the other.
        SingleInstanceFactory captionsProcessorDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CaptionsProcessor2.class), null, DefinitionFactory2.CAPTIONS_PROCESSOR, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(captionsProcessorDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(captionsProcessorDefinition);
        }
        SingleInstanceFactory captionsProcessorDefinition3 = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(CaptionsProcessor.class), null, DefinitionFactory2.CAPTIONS_LOADER, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(captionsProcessorDefinition3);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(captionsProcessorDefinition3);
        }
        // Holds the captions.CaptionsCache singleton built by CAPTIONS_CACHE, whatever the local's
        // name suggests.
        SingleInstanceFactory captionsSettingsDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(captions.CaptionsCache.class), null, DefinitionFactory2.CAPTIONS_CACHE, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(captionsSettingsDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(captionsSettingsDefinition);
        }
        // SegmentGrouper singleton, queued only when the module is created at start.
        SingleInstanceFactory segmentGrouperDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(SegmentGrouper.class), null, DefinitionFactory2.SEGMENT_GROUPER, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(segmentGrouperDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(segmentGrouperDefinition);
        }
        // MediaFileHelper is a factory built by EFFECT_HOST_CALLBACKS. It is separate from the
        // EffectHostCallbacks singleton registered earlier.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(MediaFileHelper.class), null, DefinitionFactory2.EFFECT_HOST_CALLBACKS, Kind.Factory, CollectionsKt.emptyList())));
        // MediaValidator singleton, indexed before the eager check like the rest of this block.
        SingleInstanceFactory mediaValidatorDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(MediaValidator.class), null, DefinitionFactory2.MEDIA_VALIDATOR, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(mediaValidatorDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(mediaValidatorDefinition);
        }
        // ExternalAnalyticsDispatcher singleton; EventMapper, registered earlier, is a separate
        // binding.
        SingleInstanceFactory externalAnalyticsDispatcherDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(ExternalAnalyticsDispatcher.class), null, DefinitionFactory2.ANALYTICS_DISPATCHER, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(externalAnalyticsDispatcherDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(externalAnalyticsDispatcherDefinition);
        }
        // The fully qualified name keeps this analytics DeviceStateCallback apart from the app.di
        // class of the same simple name; each has its own singleton.
        SingleInstanceFactory externalAnalyticsBridgeDefinition = new SingleInstanceFactory(new BeanDefinition(Ii.a_2.c, Reflection.getOrCreateKotlinClass(app.analytics.external.DeviceStateCallback.class), null, DefinitionFactory2.ANALYTICS_RECEIVER, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(externalAnalyticsBridgeDefinition);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(externalAnalyticsBridgeDefinition);
        }
        // The result only ends the call; everything this method produces is in the Module's
        // indexes and its eager set.
        return kotlin.Unit.INSTANCE;
    }
}
