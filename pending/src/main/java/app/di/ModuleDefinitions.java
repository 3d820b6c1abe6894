package app.di;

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
import app.effects7.DraftStore;
import app.effects7.EffectsFileStore;
import app.effects7.EffectsRepository;
import app.effects7.MediaHelper;
import app.effects7.MediaSource;
import app.export.SessionExportRepository;
import factories.ViewModelFactory;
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
import tracking.AppEventTracker;
import app.storyvideo.MediaProcessor;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import yg.z_2;

/**
 * Dependency definitions; {@link #index} selects the one that {@link #invoke} builds.
 */
public final class ModuleDefinitions extends Lambda implements Function2 {
    /**
     * What a definition builds is set only by its case in invoke, found through the number passed
     * here. For example, fontFactory (9) builds an AppEventTracker, and threadDefinition (16)
     * builds a ViewModelFactory.
     */
    public static final ModuleDefinitions effectHostCallbacksDefinition = new ModuleDefinitions(0);
    public static final ModuleDefinitions colorFilterSettingsDefinition = new ModuleDefinitions(1);
    public static final ModuleDefinitions sessionExportDefinition = new ModuleDefinitions(2);
    public static final ModuleDefinitions colorFilterProcessorDefinition = new ModuleDefinitions(3);
    public static final ModuleDefinitions delegateHolderDefinition = new ModuleDefinitions(4);
    public static final ModuleDefinitions maskProcessorDefinition = new ModuleDefinitions(5);
    public static final ModuleDefinitions musicEffectHolderDefinition = new ModuleDefinitions(6);
    public static final ModuleDefinitions projectSettingsDefinition = new ModuleDefinitions(7);
    public static final ModuleDefinitions resourceManagerDefinition = new ModuleDefinitions(8);
    public static final ModuleDefinitions fontFactory = new ModuleDefinitions(9);
    public static final ModuleDefinitions postPreviewDefinition = new ModuleDefinitions(10);
    public static final ModuleDefinitions draftStoreDefinition = new ModuleDefinitions(11);
    public static final ModuleDefinitions zenteToConfigDefinition = new ModuleDefinitions(12);
    public static final ModuleDefinitions newSessionActionDefinition = new ModuleDefinitions(13);
    public static final ModuleDefinitions objectEditorConfigDefinition = new ModuleDefinitions(14);
    public static final ModuleDefinitions analyticsDefinition = new ModuleDefinitions(15);
    public static final ModuleDefinitions threadDefinition = new ModuleDefinitions(16);
    public static final ModuleDefinitions fileStorageDefinition = new ModuleDefinitions(17);
    public static final ModuleDefinitions downloaderDefinition = new ModuleDefinitions(18);
    public static final ModuleDefinitions storageDefinition = new ModuleDefinitions(19);
    public static final ModuleDefinitions networkDefinition = new ModuleDefinitions(20);
    public static final ModuleDefinitions assetDefinition = new ModuleDefinitions(21);
    public static final ModuleDefinitions pipelineDefinition = new ModuleDefinitions(22);
    public static final ModuleDefinitions effectsLoaderDefinition = new ModuleDefinitions(23);
    public static final ModuleDefinitions previewDefinition = new ModuleDefinitions(24);
    public static final ModuleDefinitions decoderDefinition = new ModuleDefinitions(25);
    public static final ModuleDefinitions sessionDefinition = new ModuleDefinitions(26);
    public static final ModuleDefinitions listDefinition = new ModuleDefinitions(27);
    public static final ModuleDefinitions contextDefinition = new ModuleDefinitions(28);
    /**
     * Index 29 has no case of its own. It reaches the default branch, which builds CameraSettings.
     */
    public static final ModuleDefinitions helperDefinition = new ModuleDefinitions(29);

    /**
     * Builds a new object on every call for the case chosen by index. scopeObject is cast to
     * Ji.b_2 wherever dependencies are looked up. parametersObject is never read.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // Any index without a case, not only 29, falls to default and builds CameraSettings, so a
        // new definition needs its own case. Each looked-up value is cast to the requested class,
        // and a binding of another class throws ClassCastException.
        switch (this.index) {
            case 0: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                CameraConfig cameraConfig = (CameraConfig) scope.a(null, z_2.a.b(CameraConfig.class), null);
                ArEffectHandler arEffectHandler = (ArEffectHandler) scope.a(null, z_2.a.b(ArEffectHandler.class), null);
                return new EffectHostCallbacks();
            }
            case 1: {
                // The order modes are fixed: primary DEFAULT, secondary ALTERNATIVE, mask DEFAULT.
                ColorFilterSettings colorFilterSettings = new ColorFilterSettings();
                colorFilterSettings.colorFilterOrderMode = ColorFilterOrder.DEFAULT;
                colorFilterSettings.secondaryOrderMode = ColorFilterOrder.ALTERNATIVE;
                colorFilterSettings.maskOrderMode = MaskOrder.DEFAULT;
                return colorFilterSettings;
            }
            case 2: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                // EditorEvents is looked up before EditorSessionHolder, and the constructor takes
                // them in that same order.
                EditorEvents editorEvents = (EditorEvents) scope.a(null, z_2.a.b(EditorEvents.class), null);
                return new SessionExportRepository(editorEvents, (EditorSessionHolder) scope.a(null, z_2.a.b(EditorSessionHolder.class), null));
            }
            case 3:
                return new ColorFilterProcessor();
            case 4: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                ConfigProvider configProvider = (ConfigProvider) scope.a(null, z_2.a.b(ConfigProvider.class), null);
                return new DelegateHolder(configProvider);
            }
            case 5:
                return new MaskProcessor();
            case 6:
                return new MusicEffectHolder();
            case 7:
                return new ProjectSettings();
            case 8: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                // Arguments go in this order: events, editor config, size resolver, resolution
                // provider, aspect ratio provider, context.
                return new MediaProcessor((EditorEvents) scope.a(null, z_2.a.b(EditorEvents.class), null), (EditorConfig) scope.a(null, z_2.a.b(EditorConfig.class), null), (MediaSizeResolver) scope.a(null, z_2.a.b(MediaSizeResolver.class), null), (MediaResolutionProvider) scope.a(null, z_2.a.b(MediaResolutionProvider.class), null), (AspectRatioProvider) scope.a(null, z_2.a.b(AspectRatioProvider.class), null), s.b_2.p(scope));
            }
            case 9:
                // Index 9 yields an AppEventTracker with no dependencies.
                return new AppEventTracker();
            case 10: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                EditorEvents editorEvents = (EditorEvents) scope.a(null, z_2.a.b(EditorEvents.class), null);
                MediaSource mediaSource = (MediaSource) scope.a(null, z_2.a.b(MediaSource.class), null);
                MediaFileNameHelper mediaFileNameHelper = (MediaFileNameHelper) scope.a(null, z_2.a.b(MediaFileNameHelper.class), null);
                DraftStore draftStore = (DraftStore) scope.a(null, z_2.a.b(DraftStore.class), null);
                MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.a(null, z_2.a.b(MediaSizeResolver.class), null);
                Context context = s.b_2.p(scope);
                MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.a(null, z_2.a.b(MediaResolutionProvider.class), null);
                EditorSessionHolder editorSessionHolder = (EditorSessionHolder) scope.a(null, z_2.a.b(EditorSessionHolder.class), null);
                // This is the only dependency in this case requested with a name string,
                // videoDurationExtractor. The others are requested by class alone.
                MediaDurationReader videoDurationExtractor = (MediaDurationReader) scope.a(null, z_2.a.b(MediaDurationReader.class), new Hi.a_2("videoDurationExtractor"));
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.a(null, z_2.a.b(AspectRatioProvider.class), null);
                // The constructor order differs from the lookup order above: mediaSource comes
                // first, editorEvents third and context eighth. Change arguments by their position
                // in this call, not by the order of the lookups.
                return new PostPreviewFragmentFactory(mediaSource, mediaFileNameHelper, editorEvents, draftStore, mediaSizeResolver, mediaResolutionProvider, editorSessionHolder, context, videoDurationExtractor, aspectRatioProvider);
            }
            case 11: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                EditorSessionHolder editorSessionHolder = (EditorSessionHolder) scope.a(null, z_2.a.b(EditorSessionHolder.class), null);
                return new DraftStore(editorSessionHolder);
            }
            case 12: {
                // Fixed timing and layout values, set on a new instance for each call.
                ZenteToConfig config = new ZenteToConfig();
                config.gridInterval = 100L;
                config.timingStepMs = 100L;
                config.subdivision = 4;
                config.labelMaxTextLength = 10;
                config.beatAnimationDurationMs = 2L;
                return config;
            }
            case 13: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                MediaSource mediaSource = (MediaSource) scope.a(null, z_2.a.b(MediaSource.class), null);
                return new NewSessionAction(mediaSource);
            }
            case 14: {
                // Fixed interaction values, set on a new instance for each call.
                ObjectEditorConfig config = new ObjectEditorConfig();
                config.longPressMs = 4;
                config.dragThreshold = 2;
                config.tapDurationMs = 3000L;
                config.defaultScale = 100L;
                config.defaultLockXY = false;
                config.autoSelectIndex = 2L;
                return config;
            }
            case 15:
                return new CameraConfig();
            case 16:
                return new ViewModelFactory(29);
            case 17:
                return new ColorFilterRepository();
            case 18: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                // Returns a holder of the resolving scope itself, so the holder's user can look up
                // further dependencies later.
                return new ScopeHolder(scope);
            }
            case 19: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                // Drafts are kept under the application's private files directory, taken from the
                // application context.
                File filesDir = ((Application) scope.a(null, z_2.a.b(Application.class), null)).getApplicationContext().getFilesDir();
                // The two DependencyLookup objects differ only in their last argument, 1 then 2,
                // and the constructor receives them in that order.
                return new DraftManager(filesDir, (EffectsFileStore) scope.a(null, z_2.a.b(EffectsFileStore.class), null), Nf.a_2.M0(kg.i_2.SYNCHRONIZED, new DependencyLookup(scope, null, 1)), Nf.a_2.M0(kg.i_2.SYNCHRONIZED, new DependencyLookup(scope, null, 2)), (GifMaker) scope.a(null, z_2.a.b(GifMaker.class), null), s.b_2.p(scope));
            }
            case 20: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                // The object bound to MediaSource is returned as an EffectsRepository, so both
                // classes resolve to one instance. If that binding is not an EffectsRepository,
                // the cast throws ClassCastException.
                return (EffectsRepository) scope.a(null, z_2.a.b(MediaSource.class), null);
            }
            case 21: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                Application app = (Application) scope.a(null, z_2.a.b(Application.class), null);
                AssetManager assets = app.getAssets();
                File cacheDir = app.getCacheDir();
                return new MediaHelper();
            }
            case 22: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                CameraConfig cameraConfig = (CameraConfig) scope.a(null, z_2.a.b(CameraConfig.class), null);
                CameraSdkHolder cameraSdkHolder = (CameraSdkHolder) scope.a(null, z_2.a.b(CameraSdkHolder.class), null);
                Context context = (Context) scope.a(null, z_2.a.b(Context.class), null);
                ColorFilterList colorFilters = ((ColorFilterProvider) scope.a(null, z_2.a.b(ColorFilterProvider.class), null)).getColorFilterList();
                // The two OrderProvider requests differ only in their name string. The
                // color-filter one is passed before the mask one, so swapping the names swaps
                // which provider each parameter receives.
                OrderProvider colorFilterOrderProvider = (OrderProvider) scope.a(null, z_2.a.b(OrderProvider.class), new Hi.a_2("colorFilterOrderProvider"));
                OrderProvider maskOrderProvider = (OrderProvider) scope.a(null, z_2.a.b(OrderProvider.class), new Hi.a_2("maskOrderProvider"));
                // The dispatcher is requested by the name ioDispatcher, not by class alone.
                Nh.z_2 ioDispatcher = (Nh.z_2) scope.a(null, z_2.a.b(Nh.z_2.class), new Hi.a_2("ioDispatcher"));
                EmptyReleasable releasable = (EmptyReleasable) scope.a(null, z_2.a.b(EmptyReleasable.class), null);
                ExternalAnalyticsDispatcher analyticsDispatcher = (ExternalAnalyticsDispatcher) scope.a(null, z_2.a.b(ExternalAnalyticsDispatcher.class), null);
                // Only masksAssetsPath and maskBeauty are taken from CameraConfig.
                return new ArEffectHandler(context, cameraSdkHolder, cameraConfig.masksAssetsPath, cameraConfig.maskBeauty, colorFilters, ioDispatcher, colorFilterOrderProvider, maskOrderProvider, releasable, analyticsDispatcher);
            }
            case 23: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                Context context = (Context) scope.a(null, z_2.a.b(Context.class), null);
                String storageEffectsPath = ((ArEffectsResourceManager) scope.a(null, z_2.a.b(ArEffectsResourceManager.class), null)).storageEffectsDir.getPath();
                DisplayConfig displayConfig = (DisplayConfig) scope.a(null, z_2.a.b(DisplayConfig.class), null);
                return new EmptyReleasable();
            }
            case 24: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                Application application = (Application) scope.a(null, z_2.a.b(Application.class), null);
                // The application context is passed rather than the Application object. It lives
                // as long as the process, not as long as a screen.
                Context applicationContext = application.getApplicationContext();
                return new CameraSdkHolder(applicationContext, (MediaSizeCalculator) scope.a(null, z_2.a.b(MediaSizeCalculator.class), null), (FontProvider) scope.a(null, z_2.a.b(FontProvider.class), null));
            }
            case 25: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                CameraConfig cameraConfig = (CameraConfig) scope.a(null, z_2.a.b(CameraConfig.class), null);
                // Uses the same named OrderProvider requests as index 22, in the same order: color
                // filter, then mask.
                return new ArEffectsViewModel((Context) scope.a(null, z_2.a.b(Context.class), null), cameraConfig.maskBeauty, ((ColorFilterProvider) scope.a(null, z_2.a.b(ColorFilterProvider.class), null)).getColorFilterList(), (OrderProvider) scope.a(null, z_2.a.b(OrderProvider.class), new Hi.a_2("colorFilterOrderProvider")), (OrderProvider) scope.a(null, z_2.a.b(OrderProvider.class), new Hi.a_2("maskOrderProvider")), (StringColorGenerator) scope.a(null, z_2.a.b(StringColorGenerator.class), null), (ExternalAnalyticsDispatcher) scope.a(null, z_2.a.b(ExternalAnalyticsDispatcher.class), null));
            }
            case 26:
                return new ThreadPool();
            case 27: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                Context context = (Context) scope.a(null, z_2.a.b(Context.class), null);
                // The equalizer providers are created here, on each call, before the catalog is
                // built.
                return new EffectsCatalog(EffectCatalog.createEqualizerProviders(s.b_2.p(scope)), context);
            }
            case 28: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                Context context = (Context) scope.a(null, z_2.a.b(Context.class), null);
                // Preferences are built from whatever Context the scope resolves.
                return new CameraPreferences(context);
            }
            default: {
                Ji.b_2 scope = (Ji.b_2) scopeObject;
                // CameraSettings depends on both CameraConfig and CameraPreferences, so both must
                // be resolvable in this scope.
                CameraConfig cameraConfig = (CameraConfig) scope.a(null, z_2.a.b(CameraConfig.class), null);
                return new CameraSettings(cameraConfig, (CameraPreferences) scope.a(null, z_2.a.b(CameraPreferences.class), null));
            }
        }
    }

    /**
     * The value given here becomes index and is never changed afterward.
     */
    public ModuleDefinitions(int i) {
        super(2);
        this.index = i;
    }

    public final int index;
}
