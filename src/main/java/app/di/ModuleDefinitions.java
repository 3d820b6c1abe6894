/*
 * Holds a set of Koin definitions in a single two-argument Kotlin lambda class. Each public static
 * instance fixes an index, and invoke switches on that index to build one kind of object. Most
 * cases cast the first argument to the Koin Scope, resolve their collaborators from it by Kotlin
 * class, and pass them into a constructor. Some lookups add a StringQualifier to pick one named
 * binding. Other cases need no lookups and return a fresh object filled with fixed settings.
 * Several cases look up types that other cases build, such as CameraConfig (built by index 15) and
 * CameraPreferences (built by index 28). So every type a case asks for must be resolvable from the
 * scope when invoke runs.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.internal.Reflection;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import app.album.ArEffectHandler;
import app.album.CameraConfig;
import app.album.CameraPreferences;
import app.album.CameraSettings;
import app.album.ConfigProvider;
import app.album.EffectHostCallbacks;
import album.PostPreviewFragmentFactory;
import app.analytics.external.ExternalAnalyticsDispatcher;
import app.audio.MediaDurationReader;
import app.audio.MediaFileNameHelper;
import camera.CameraSdkHolder;
import app.effects.model.EffectCatalog;
import app.haptics.AspectRatioProvider;
import display.DisplayConfig;
import app.draft.DraftManager;
import app.draft.NewSessionAction;
import app.editor3.ArEffectsViewModel;
import app.editor3.EditorConfig;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHolder;
import app.export.SessionExportRepository;
import app.effects7.DraftStore;
import app.effects7.UriHelper;
import app.effects7.EffectsRepository;
import app.effects7.MediaHelper;
import app.effects7.MediaSource;
import comparators.SizeComparator;
import effects.repo.ColorFilterList;
import effects.repo.ColorFilterProvider;
import app.pip.source.FontProvider;
import app.di2.DependencyLookup;
import app.media.trim.GifMaker;
import app.model.DelegateHolder;
import app.zenteto.EffectsCatalog;
import app.zenteto.ZenteToConfig;
import app.zenteto.MusicEffectHolder;
import ordering.ColorFilterOrder;
import ordering.ColorFilterProcessor;
import ordering.ColorFilterRepository;
import ordering.ColorFilterSettings;
import ordering.MaskOrder;
import ordering.MaskProcessor;
import ordering.OrderProvider;
import ordering.ProjectSettings;
import app.editor4.StringColorGenerator;
import resources.ArEffectsResourceManager;
import editor.session.EmptyReleasable;
import editor.settings.ObjectEditorConfig;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeCalculator;
import app.effects6.MediaSizeResolver;
import threads.ThreadPool;
import app.music.AppEventTracker;
import app.storyvideo.MediaProcessor;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dependency definitions; {@link #index} selects the one that {@link #invoke} builds.
 */
public final class ModuleDefinitions extends Lambda implements Function2 {
    /**
     * Each static instance is one shared definition whose constructor argument picks the case that
     * invoke runs. Indexes 0 through 28 have their own case; any other value, including 29, falls
     * to the default branch that builds CameraSettings.
     */
    public static final ModuleDefinitions effectHostCallbacksDefinition = new ModuleDefinitions(0);
    public static final ModuleDefinitions colorFilterSettingsDefinition = new ModuleDefinitions(1);
    public static final ModuleDefinitions sessionExportDefinition = new ModuleDefinitions(2);
    public static final ModuleDefinitions colorFilterProcessorDefinition = new ModuleDefinitions(3);
    public static final ModuleDefinitions delegateHolderDefinition = new ModuleDefinitions(4);
    public static final ModuleDefinitions maskProcessorDefinition = new ModuleDefinitions(5);
    public static final ModuleDefinitions musicEffectHolderDefinition = new ModuleDefinitions(6);
    public static final ModuleDefinitions projectSettingsDefinition = new ModuleDefinitions(7);
    /**
     * Index 8 builds a MediaProcessor from editor, size, resolution and aspect-ratio
     * collaborators.
     */
    public static final ModuleDefinitions resourceManagerDefinition = new ModuleDefinitions(8);
    /**
     * Index 9 builds an AppEventTracker with no lookups.
     */
    public static final ModuleDefinitions fontFactory = new ModuleDefinitions(9);
    public static final ModuleDefinitions postPreviewDefinition = new ModuleDefinitions(10);
    public static final ModuleDefinitions draftStoreDefinition = new ModuleDefinitions(11);
    public static final ModuleDefinitions zenteToConfigDefinition = new ModuleDefinitions(12);
    public static final ModuleDefinitions newSessionActionDefinition = new ModuleDefinitions(13);
    public static final ModuleDefinitions objectEditorConfigDefinition = new ModuleDefinitions(14);
    /**
     * Index 15 builds a CameraConfig, the type that cases 0, 22, 25 and the default branch look
     * up.
     */
    public static final ModuleDefinitions analyticsDefinition = new ModuleDefinitions(15);
    /**
     * Index 16 returns a SizeComparator and index 17 a ColorFilterRepository, neither touching the
     * scope.
     */
    public static final ModuleDefinitions threadDefinition = new ModuleDefinitions(16);
    public static final ModuleDefinitions fileStorageDefinition = new ModuleDefinitions(17);
    /**
     * Index 18 wraps the calling scope in a ScopeHolder.
     */
    public static final ModuleDefinitions downloaderDefinition = new ModuleDefinitions(18);
    /**
     * Index 19 builds a DraftManager rooted in the application's files directory.
     */
    public static final ModuleDefinitions storageDefinition = new ModuleDefinitions(19);
    public static final ModuleDefinitions networkDefinition = new ModuleDefinitions(20);
    /**
     * Index 21 returns a MediaHelper, index 22 an ArEffectHandler and index 23 an EmptyReleasable.
     */
    public static final ModuleDefinitions assetDefinition = new ModuleDefinitions(21);
    public static final ModuleDefinitions pipelineDefinition = new ModuleDefinitions(22);
    public static final ModuleDefinitions effectsLoaderDefinition = new ModuleDefinitions(23);
    /**
     * Index 24 builds a CameraSdkHolder and index 25 an ArEffectsViewModel.
     */
    public static final ModuleDefinitions previewDefinition = new ModuleDefinitions(24);
    public static final ModuleDefinitions decoderDefinition = new ModuleDefinitions(25);
    /**
     * Index 26 returns a ThreadPool, index 27 an EffectsCatalog and index 28 CameraPreferences.
     */
    public static final ModuleDefinitions sessionDefinition = new ModuleDefinitions(26);
    public static final ModuleDefinitions listDefinition = new ModuleDefinitions(27);
    public static final ModuleDefinitions contextDefinition = new ModuleDefinitions(28);
    /**
     * Index 29 has no case label of its own and reaches the default branch, which builds
     * CameraSettings.
     */
    public static final ModuleDefinitions helperDefinition = new ModuleDefinitions(29);

    /**
     * Builds a new object on every call for the case chosen by index. scopeObject is cast to
     * Scope wherever dependencies are looked up. parametersObject is never read.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // Each case is self-contained, and its lookups run in the order written. If the scope has
        // no binding for a requested type, Koin throws at that get call, and later lookups in the
        // case never run.
        switch (this.index) {
            case 0: {
                Scope scope = (Scope) scopeObject;
                CameraConfig cameraConfig = (CameraConfig) scope.get(Reflection.getOrCreateKotlinClass(CameraConfig.class), null, null);
                ArEffectHandler arEffectHandler = (ArEffectHandler) scope.get(Reflection.getOrCreateKotlinClass(ArEffectHandler.class), null, null);
                return new EffectHostCallbacks();
            }
            case 1: {
                // Starts from a default ColorFilterSettings and overwrites all three order modes.
                // The primary color-filter order becomes DEFAULT, the secondary one ALTERNATIVE
                // and the mask order DEFAULT.
                ColorFilterSettings colorFilterSettings = new ColorFilterSettings();
                colorFilterSettings.colorFilterOrderMode = ColorFilterOrder.DEFAULT;
                colorFilterSettings.secondaryOrderMode = ColorFilterOrder.ALTERNATIVE;
                colorFilterSettings.maskOrderMode = MaskOrder.DEFAULT;
                return colorFilterSettings;
            }
            case 2: {
                Scope scope = (Scope) scopeObject;
                // EditorEvents is resolved first and passed as the first constructor argument.
                // EditorSessionHolder is resolved inline as the second.
                EditorEvents editorEvents = (EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null);
                return new SessionExportRepository(editorEvents, (EditorSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(EditorSessionHolder.class), null, null));
            }
            case 3:
                return new ColorFilterProcessor();
            case 4: {
                Scope scope = (Scope) scopeObject;
                // No qualifier is given, so the scope's default binding for ConfigProvider is the
                // one used.
                ConfigProvider configProvider = (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                return new DelegateHolder(configProvider);
            }
            case 5:
                return new MaskProcessor();
            case 6:
                return new MusicEffectHolder();
            case 7:
                return new ProjectSettings();
            case 8: {
                Scope scope = (Scope) scopeObject;
                return new MediaProcessor((app.editor3.EditorSessionHelper) scope.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null), (EditorConfig) scope.get(Reflection.getOrCreateKotlinClass(EditorConfig.class), null, null), (MediaSizeResolver) scope.get(Reflection.getOrCreateKotlinClass(MediaSizeResolver.class), null, null), (MediaResolutionProvider) scope.get(Reflection.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null), (AspectRatioProvider) scope.get(Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), null, null), s.b_2.p(scope));
            }
            case 9:
                return new AppEventTracker();
            case 10: {
                Scope scope = (Scope) scopeObject;
                // Collects ten collaborators, but the lookup order differs from the constructor's
                // parameter order. mediaSource comes first in the constructor and context eighth,
                // so match arguments by name when editing either list.
                EditorEvents editorEvents = (EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null);
                MediaSource mediaSource = (MediaSource) scope.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
                MediaFileNameHelper mediaFileNameHelper = (MediaFileNameHelper) scope.get(Reflection.getOrCreateKotlinClass(MediaFileNameHelper.class), null, null);
                DraftStore draftStore = (DraftStore) scope.get(Reflection.getOrCreateKotlinClass(DraftStore.class), null, null);
                MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.get(Reflection.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
                Context context = s.b_2.p(scope);
                MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.get(Reflection.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
                EditorSessionHolder editorSessionHolder = (EditorSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(EditorSessionHolder.class), null, null);
                // The qualifier asks for the MediaDurationReader bound under the name
                // videoDurationExtractor. Without it, the lookup would ask for the type's default
                // binding instead.
                MediaDurationReader videoDurationExtractor = (MediaDurationReader) scope.get(Reflection.getOrCreateKotlinClass(MediaDurationReader.class), new StringQualifier("videoDurationExtractor"), null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                return new PostPreviewFragmentFactory(mediaSource, mediaFileNameHelper, editorEvents, draftStore, mediaSizeResolver, mediaResolutionProvider, editorSessionHolder, context, videoDurationExtractor, aspectRatioProvider);
            }
            case 11: {
                Scope scope = (Scope) scopeObject;
                EditorSessionHolder editorSessionHolder = (EditorSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(EditorSessionHolder.class), null, null);
                // The draft store is built only over the EditorSessionHolder resolved from the
                // scope. Cases 2 and 10 also look up that holder type.
                return new DraftStore(editorSessionHolder);
            }
            case 12: {
                // Fills a new ZenteToConfig with fixed values: both minimum durations are 100 ms,
                // the music timeline count is 4, the maximum is 10 tracks and the vibrate action
                // lasts 2 ms.
                ZenteToConfig config = new ZenteToConfig();
                config.minAudioDurationMs = 100L;
                config.minVoiceRecordingMs = 100L;
                config.musicTimelineCount = 4;
                config.maxTracks = 10;
                config.zenteToVibrateActionDurationMs = 2L;
                return config;
            }
            case 13: {
                Scope scope = (Scope) scopeObject;
                // Resolves MediaSource by type with no qualifier and hands it to the action as its
                // only dependency.
                MediaSource mediaSource = (MediaSource) scope.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
                return new NewSessionAction(mediaSource);
            }
            case 14: {
                // Fills a new ObjectEditorConfig with fixed values. Up to 4 timelines are visible,
                // starting with 2. Object effects default to 3000 ms (three seconds) with a 100 ms
                // minimum, are not shown together, and vibrate actions last 2 ms.
                ObjectEditorConfig config = new ObjectEditorConfig();
                config.objectMaxVisibleTimelineCount = 4;
                config.objectInitialTimelineCount = 2;
                config.objectEffectDefaultDuration = 3000L;
                config.objectEffectMinDurationMs = 100L;
                config.showObjectEffectsTogether = false;
                config.objectEditorVibrateActionDurationMs = 2L;
                return config;
            }
            case 15:
                return new CameraConfig();
            case 16:
                return new SizeComparator(29);
            case 17:
                return new ColorFilterRepository();
            case 18: {
                Scope scope = (Scope) scopeObject;
                // Wraps the very scope that invoke received, so anything later resolved through
                // the holder goes to this same scope object.
                return new ScopeHolder(scope);
            }
            case 19: {
                Scope scope = (Scope) scopeObject;
                // The files directory comes from the application context of the Application
                // resolved from the scope. The directory is read once, when the DraftManager is
                // built.
                File filesDir = ((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null)).getApplicationContext().getFilesDir();
                // Both DependencyLookup objects carry this scope and differ only in their third
                // argument, 1 or 2. Each is passed together with
                // LazyThreadSafetyMode.SYNCHRONIZED, while UriHelper and GifMaker are resolved
                // right away.
                return new DraftManager(filesDir, (UriHelper) scope.get(Reflection.getOrCreateKotlinClass(UriHelper.class), null, null), Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(scope, null, 1)), Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(scope, null, 2)), (GifMaker) scope.get(Reflection.getOrCreateKotlinClass(GifMaker.class), null, null), s.b_2.p(scope));
            }
            case 20: {
                Scope scope = (Scope) scopeObject;
                return (EffectsRepository) scope.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
            }
            case 21: {
                Scope scope = (Scope) scopeObject;
                Application app = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                AssetManager assets = app.getAssets();
                File cacheDir = app.getCacheDir();
                return new MediaHelper();
            }
            case 22: {
                Scope scope = (Scope) scopeObject;
                // CameraConfig is resolved here only to read two of its fields, the masks asset
                // path and the mask beauty value, which are passed into the handler.
                CameraConfig cameraConfig = (CameraConfig) scope.get(Reflection.getOrCreateKotlinClass(CameraConfig.class), null, null);
                CameraSdkHolder cameraSdkHolder = (CameraSdkHolder) scope.get(Reflection.getOrCreateKotlinClass(CameraSdkHolder.class), null, null);
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Only the list taken from ColorFilterProvider is kept; the provider itself is not
                // passed on.
                ColorFilterList colorFilters = ((ColorFilterProvider) scope.get(Reflection.getOrCreateKotlinClass(ColorFilterProvider.class), null, null)).getColorFilterList();
                // Both OrderProvider bindings share one type and differ only by qualifier name.
                // Swapping the qualifiers, or the two constructor positions, would still compile
                // but exchange color-filter and mask ordering.
                OrderProvider colorFilterOrderProvider = (OrderProvider) scope.get(Reflection.getOrCreateKotlinClass(OrderProvider.class), new StringQualifier("colorFilterOrderProvider"), null);
                OrderProvider maskOrderProvider = (OrderProvider) scope.get(Reflection.getOrCreateKotlinClass(OrderProvider.class), new StringQualifier("maskOrderProvider"), null);
                // The dispatcher is the CoroutineDispatcher bound under the name ioDispatcher, not
                // the type's default binding.
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), new StringQualifier("ioDispatcher"), null);
                EmptyReleasable releasable = (EmptyReleasable) scope.get(Reflection.getOrCreateKotlinClass(EmptyReleasable.class), null, null);
                ExternalAnalyticsDispatcher analyticsDispatcher = (ExternalAnalyticsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ExternalAnalyticsDispatcher.class), null, null);
                // Argument order matters: the two OrderProvider values go in as color-filter
                // provider first and mask provider second. The releasable and analytics dispatcher
                // come last.
                return new ArEffectHandler(context, cameraSdkHolder, cameraConfig.fenriroMasksAssetsPath, cameraConfig.fenriroMaskBeauty, colorFilters, ioDispatcher, colorFilterOrderProvider, maskOrderProvider, releasable, analyticsDispatcher);
            }
            case 23: {
                Scope scope = (Scope) scopeObject;
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                String storageEffectsPath = ((ArEffectsResourceManager) scope.get(Reflection.getOrCreateKotlinClass(ArEffectsResourceManager.class), null, null)).storageEffectsDir.getPath();
                DisplayConfig displayConfig = (DisplayConfig) scope.get(Reflection.getOrCreateKotlinClass(DisplayConfig.class), null, null);
                return new EmptyReleasable();
            }
            case 24: {
                Scope scope = (Scope) scopeObject;
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                // The SDK holder receives the application context rather than the Application
                // object, so it keeps a context tied to the application's lifetime.
                Context applicationContext = application.getApplicationContext();
                return new CameraSdkHolder(applicationContext, (MediaSizeCalculator) scope.get(Reflection.getOrCreateKotlinClass(MediaSizeCalculator.class), null, null), (FontProvider) scope.get(Reflection.getOrCreateKotlinClass(FontProvider.class), null, null));
            }
            case 25: {
                Scope scope = (Scope) scopeObject;
                CameraConfig cameraConfig = (CameraConfig) scope.get(Reflection.getOrCreateKotlinClass(CameraConfig.class), null, null);
                // Follows the same pattern as case 22: it reads mask beauty from CameraConfig,
                // takes the filter list from ColorFilterProvider and resolves both OrderProvider
                // bindings by qualifier. Unlike that case, it adds a StringColorGenerator and
                // passes no camera SDK holder, dispatcher or releasable.
                return new ArEffectsViewModel((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), cameraConfig.fenriroMaskBeauty, ((ColorFilterProvider) scope.get(Reflection.getOrCreateKotlinClass(ColorFilterProvider.class), null, null)).getColorFilterList(), (OrderProvider) scope.get(Reflection.getOrCreateKotlinClass(OrderProvider.class), new StringQualifier("colorFilterOrderProvider"), null), (OrderProvider) scope.get(Reflection.getOrCreateKotlinClass(OrderProvider.class), new StringQualifier("maskOrderProvider"), null), (StringColorGenerator) scope.get(Reflection.getOrCreateKotlinClass(StringColorGenerator.class), null, null), (ExternalAnalyticsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ExternalAnalyticsDispatcher.class), null, null));
            }
            case 26:
                return new ThreadPool();
            case 27: {
                Scope scope = (Scope) scopeObject;
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The catalog gets the Context resolved by type. The argument to
                // createEqualizerProviders comes from s.b_2.p applied to the same scope.
                return new EffectsCatalog(EffectCatalog.createEqualizerProviders(s.b_2.p(scope)), context);
            }
            case 28: {
                Scope scope = (Scope) scopeObject;
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Preferences are built over the Context resolved from the scope; nothing else is
                // looked up.
                return new CameraPreferences(context);
            }
            default: {
                // Reached for index 29 and for any index without its own case. It pairs the
                // scope's CameraConfig with its CameraPreferences, the types that cases 15 and 28
                // construct.
                Scope scope = (Scope) scopeObject;
                CameraConfig cameraConfig = (CameraConfig) scope.get(Reflection.getOrCreateKotlinClass(CameraConfig.class), null, null);
                return new CameraSettings(cameraConfig, (CameraPreferences) scope.get(Reflection.getOrCreateKotlinClass(CameraPreferences.class), null, null));
            }
        }
    }

    public ModuleDefinitions(int i) {
        // Passes arity 2 to the Kotlin Lambda base, matching Function2's two arguments: the scope
        // and the parameters.
        super(2);
        this.index = i;
    }

    /**
     * Set once in the constructor and never changed. It is the only state an instance keeps, so
     * repeated calls differ only by the scope passed in.
     */
    public final int index;
}
