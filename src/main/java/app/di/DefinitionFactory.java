/*
 * Supplies Koin provider functions: each of the thirty shared DefinitionFactory instances is a
 * two-argument function that takes the resolving Scope and a ParametersHolder and returns one
 * newly built object. The int kind fixed at construction picks the branch in invoke. That branch
 * either builds the object inline or hands off to one of three helper methods, which switch on
 * kind again. Most branches resolve their dependencies with Scope.get, by type alone or with a
 * StringQualifier, and pass them by position to a constructor; only the camera view model branch
 * also reads caller-supplied parameters. Kind is the only state, so an instance can be invoked any
 * number of times, and each call builds a fresh object.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.album.AlbumRepository;
import app.album.ArEffectHandler;
import app.album.CameraConfig;
import app.album.CameraSettings;
import app.album.ConfigProvider;
import app.album.EffectListViewModel;
import app.album.SessionStore;

import app.analytics.external.ExternalAnalyticsDispatcher;

import app.calrolia.CalroLiaViewModel;

import app.camera2.CameraViewModel;

import camera.CameraSdkHolder;

import app.captions4.CaptionsApiManager;
import app.captions4.CaptionsProcessor;
import app.captions.CaptionsStorage;

import app.captions3.EffectEditorCaptionsViewModel;

import app.effects.model.EffectCatalog;

import app.dialog2.ContextHolder;

import app.home.dialogs.AlertDialogHelper;

import app.draft.SessionLauncher;

import app.audio.MediaDurationReader;

import app.editor3.EditorConfig;
import app.editor3.EditorEvents;
import app.editor.core.ExportViewModel;
import app.editor3.PlayerHolder;

import app.editor4.EditorEffectController;
import app.editor4.ExtensionMode;
import app.editor4.RecordRangeCalculator;
import app.editor4.ThumbCollectorRegistry;

import app.editor.music.ZenteToViewModel;

import app.effects.ActionTracker;
import app.effects7.DraftStore;
import app.effects.EditorPreferences;
import app.effects.EffectPreferences;
import app.effects7.MediaSource;
import app.effects.MediaTimeline;
import app.effects7.Resettable;
import app.effects7.TimeFormatter;
import app.effects7.UriValidator;

import app.media.trim.AudioEqualizer;

import app.export2.ExportConfig;
import app.export2.ExportRecords;

import app.model.CameraMuteMicConfig;
import app.model.DurationFormatter;

import app.dialog.GalleryNavigator;


import app.haptics.AspectRatioProvider;
import app.haptics.HapticsProvider;
import app.haptics.IntervalGate;
import app.haptics.MusicDataExtractor;
import app.haptics.VibratorHelper;

import app.loading.LoadingScreenController;

import app.effects.drawer.MaskRendererFactory;

import app.effects6.HardwareClassHolder;
import app.effects6.HardwareProviderHolder;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.media.SessionConfigCallback;

import app.mediasource.MediaSourceProvider;

import app.media.observer.MediaStoreObserver;

import media.MusicPlaybackParams;

import app.zenteto.EffectViewBinder;
import app.zenteto.EffectsCatalog;
import app.zenteto.ZenteToConfig;
import app.zenteto.MusicEffectEditor;
import app.zenteto.MusicEffectList;

import editor.settings.EditorBundle;
import editor.settings.ObjectEditorConfig;

import app.orders.OrderCache;
import ordering.OrderProvider;

import app.di2.IntParam;

import playback.PictureInPictureSourceParams;

import app.presets.PresetRepository;

import app.effects.event.RendererPool;
import app.effects.event.ScaleMode;

import text.overlay.SystemFontLoader;
import text.overlay.TextColorPalette;


import app.music.AppEventTracker;

import editor.session.EditorViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambdas; {@link #kind} selects which instance a definition creates.
 */
public final class DefinitionFactory extends Lambda implements Function2 {
    /**
     * Shared instances for kinds 0 through 29, one per branch of invoke. Kind is the only state,
     * so two instances with equal kind behave identically and these constants can be reused
     * wherever that definition is needed.
     */
    public static final DefinitionFactory definition0 = new DefinitionFactory(0);
    public static final DefinitionFactory definition1 = new DefinitionFactory(1);
    public static final DefinitionFactory definition2 = new DefinitionFactory(2);
    public static final DefinitionFactory definition3 = new DefinitionFactory(3);
    public static final DefinitionFactory definition4 = new DefinitionFactory(4);
    public static final DefinitionFactory definition5 = new DefinitionFactory(5);
    public static final DefinitionFactory definition6 = new DefinitionFactory(6);
    public static final DefinitionFactory definition7 = new DefinitionFactory(7);
    public static final DefinitionFactory definition8 = new DefinitionFactory(8);
    public static final DefinitionFactory definition9 = new DefinitionFactory(9);
    public static final DefinitionFactory definition10 = new DefinitionFactory(10);
    public static final DefinitionFactory definition11 = new DefinitionFactory(11);
    public static final DefinitionFactory definition12 = new DefinitionFactory(12);
    public static final DefinitionFactory definition13 = new DefinitionFactory(13);
    public static final DefinitionFactory definition14 = new DefinitionFactory(14);
    public static final DefinitionFactory definition15 = new DefinitionFactory(15);
    public static final DefinitionFactory definition16 = new DefinitionFactory(16);
    public static final DefinitionFactory definition17 = new DefinitionFactory(17);
    public static final DefinitionFactory definition18 = new DefinitionFactory(18);
    public static final DefinitionFactory definition19 = new DefinitionFactory(19);
    public static final DefinitionFactory definition20 = new DefinitionFactory(20);
    public static final DefinitionFactory definition21 = new DefinitionFactory(21);
    public static final DefinitionFactory definition22 = new DefinitionFactory(22);
    public static final DefinitionFactory definition23 = new DefinitionFactory(23);
    public static final DefinitionFactory definition24 = new DefinitionFactory(24);
    public static final DefinitionFactory definition25 = new DefinitionFactory(25);
    public static final DefinitionFactory definition26 = new DefinitionFactory(26);
    public static final DefinitionFactory definition27 = new DefinitionFactory(27);
    public static final DefinitionFactory definition28 = new DefinitionFactory(28);
    public static final DefinitionFactory definition29 = new DefinitionFactory(29);
    /**
     * Branch selector read by invoke and by the three helper methods, and never changed after
     * construction. Values outside 0 to 29 are not rejected: invoke sends them to its default
     * branch, which ends up building EffectViewBinder(1).
     */
    public final int kind;

    /**
     * Accepts any int without checking; see kind for how unknown values fall through to a default
     * object instead of failing.
     */
    public DefinitionFactory(int i) {
        // Declares an arity of two for the Lambda base, matching the Scope and ParametersHolder
        // arguments that invoke receives.
        super(2);
        this.kind = i;
    }

    /**
     * Builds an EffectViewBinder for kind 28, kind 29 and any unknown kind that invoke routes
     * here. Despite the name it holds nothing between calls: each call constructs a new binder, so
     * any reuse comes from how the caller keeps the result.
     */
    public final EffectViewBinder createCachedProvider(Scope scope, ParametersHolder parameters) {
        switch (this.kind) {
            // Kind 28 passes 0 to the binder constructor; every other kind passes 1, so kind 29
            // and any out-of-range kind get the same kind of binder.
            case 28:
                // The null checks throw on a null scope or a null parameters holder before
                // anything is built. The quoted labels only name the arguments in that exception
                // message.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new EffectViewBinder(0);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new EffectViewBinder(1);
        }
    }

    /**
     * Returns a new OrderProvider for kinds 0 through 3. The four branches are identical, so kind
     * only tells which shared instance was invoked; the object built never depends on it.
     */
    public final OrderProvider createSingleInstance(Scope scope, ParametersHolder parameters) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new OrderProvider();
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new OrderProvider();
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new OrderProvider();
            // Reached from invoke only with kind 3, because invoke sends just kinds 0 to 3 to this
            // method.
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new OrderProvider();
        }
    }

    /**
     * Builds the duration formatters for kinds 12 through 17. The return type is TimeFormatter, so
     * both DurationFormatter classes used below must be assignable to it, and callers see only
     * that interface.
     */
    public final TimeFormatter createFactoryInstance(Scope scope, ParametersHolder parameters) {
        switch (this.kind) {
            // Kinds 12, 13 and 14 use the app.model DurationFormatter, which takes the Android
            // context plus an int of 0, 1 or 2 respectively.
            case 12:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // androidContext reads the Context registered with Koin at startup and fails if
                // none was registered, so these three kinds need Koin to have been started with an
                // Android context.
                return new DurationFormatter(ModuleExtKt.androidContext(scope), 0);
            case 13:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new DurationFormatter(ModuleExtKt.androidContext(scope), 1);
            case 14:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new DurationFormatter(ModuleExtKt.androidContext(scope), 2);
            // Kinds 15, 16 and 17 switch to the app.util.time DurationFormatter, which takes only
            // an int (3, 0 and 1 respectively) and no context, so they work without an Android
            // context.
            case 15:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.util.time.DurationFormatter(3);
            // Kinds 16 and 17 label their null checks with single rather than factory, unlike 12
            // through 15. The label changes only the exception text, not what is built.
            case 16:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.util.time.DurationFormatter(0);
            // Reached from invoke only with kind 17, which builds
            // app.util.time.DurationFormatter(1).
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.util.time.DurationFormatter(1);
        }
    }

    /**
     * Entry point, called with the Scope first and the ParametersHolder second. Each branch casts
     * both without checking, so a caller passing other types gets a ClassCastException before
     * anything is constructed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds with a shared shape are delegated: 0 to 3 go to createSingleInstance, 12 to 17 to
        // createFactoryInstance, 28 and the default to createCachedProvider. Every other kind
        // builds its object inline below.
        switch (this.kind) {
            case 0:
                return createSingleInstance((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return createSingleInstance((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return createSingleInstance((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return createSingleInstance((Scope) obj, (ParametersHolder) obj2);
            // Kind 4 builds a new OrderCache with no dependencies. The scope is checked for null
            // but not otherwise used.
            case 4: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new OrderCache();
            }
            // Kind 5 builds a new IntervalGate with no dependencies.
            case 5: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new IntervalGate();
            }
            // Kind 6 builds the editor view model. It resolves twenty-six dependencies from the
            // scope, then passes them to the constructor in an order different from the one they
            // were fetched in.
            case 6: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // getOrCreateKotlinClass yields the KClass that each Scope.get call below uses as
                // its lookup key.
                ReflectionFactory reflectionFactory = Reflection.factory;
                // Context is resolved here as an ordinary definition through Scope.get, unlike the
                // androidContext helper used by kinds 12 to 14 and 24. The lookup fails if no
                // Context definition is visible from this scope.
                Context context = (Context) scope.get(reflectionFactory.getOrCreateKotlinClass(Context.class), null, null);
                // Each get with a null qualifier asks for the unnamed definition of that type. A
                // missing definition throws and stops construction at that point, so later lookups
                // in the branch do not run.
                MediaStoreObserver mediaObserverProvider = (MediaStoreObserver) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaStoreObserver.class), null, null);
                EditorConfig editorConfig = (EditorConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorConfig.class), null, null);
                ExportConfig exportConfig = (ExportConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(ExportConfig.class), null, null);
                EditorEffectController editorEffectController = (EditorEffectController) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorEffectController.class), null, null);
                ExtensionMode extensionMode = (ExtensionMode) scope.get(reflectionFactory.getOrCreateKotlinClass(ExtensionMode.class), null, null);
                PlayerHolder playerHolder = (PlayerHolder) scope.get(reflectionFactory.getOrCreateKotlinClass(PlayerHolder.class), null, null);
                EditorEvents editorEvents = (EditorEvents) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorEvents.class), null, null);
                HardwareProviderHolder hardwareProviderHolder = (HardwareProviderHolder) scope.get(reflectionFactory.getOrCreateKotlinClass(HardwareProviderHolder.class), null, null);
                ExportRecords exportRecords = (ExportRecords) scope.get(reflectionFactory.getOrCreateKotlinClass(ExportRecords.class), null, null);
                AppEventTracker appEventTracker = (AppEventTracker) scope.get(reflectionFactory.getOrCreateKotlinClass(AppEventTracker.class), null, null);
                DraftStore draftStore = (DraftStore) scope.get(reflectionFactory.getOrCreateKotlinClass(DraftStore.class), null, null);
                // The two UriValidator lookups differ only by StringQualifier. The names select
                // separate definitions of the same type, so swapping the two strings would
                // silently swap the validators handed to the view model.
                UriValidator videoDataValidator = (UriValidator) scope.get(reflectionFactory.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("videoDataValidator"), null);
                UriValidator imageDataValidator = (UriValidator) scope.get(reflectionFactory.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("imageDataValidator"), null);
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) scope.get(reflectionFactory.getOrCreateKotlinClass(AlertDialogHelper.class), null, null);
                LoadingScreenController loadingScreenController = (LoadingScreenController) scope.get(reflectionFactory.getOrCreateKotlinClass(LoadingScreenController.class), null, null);
                MediaSource mediaSource = (MediaSource) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSource.class), null, null);
                // GalleryNavigator is resolved twice in this branch, with the
                // draftsContentProvider and openFromGalleryMediaDataProvider qualifiers. The
                // constructor receives the first right after the media source and the second as
                // its last argument.
                GalleryNavigator draftsContentProvider = (GalleryNavigator) scope.get(reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class), new StringQualifier("draftsContentProvider"), null);
                SessionLauncher sessionLauncher = (SessionLauncher) scope.get(reflectionFactory.getOrCreateKotlinClass(SessionLauncher.class), null, null);
                // This local holds an app.storyvideo.MediaProcessor. The constructor gets it by
                // position, between the session launcher and the thumb collector registry.
                app.storyvideo.MediaProcessor hapticsProvider = (app.storyvideo.MediaProcessor) scope.get(reflectionFactory.getOrCreateKotlinClass(app.storyvideo.MediaProcessor.class), null, null);
                ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) scope.get(reflectionFactory.getOrCreateKotlinClass(ThumbCollectorRegistry.class), null, null);
                RendererPool rendererPool = (RendererPool) scope.get(reflectionFactory.getOrCreateKotlinClass(RendererPool.class), null, null);
                // This local holds an editor.session.FloatEncodingPredicate resolved by type
                // alone. It is passed right after the renderer pool.
                editor.session.FloatEncodingPredicate editorSessionStore = (editor.session.FloatEncodingPredicate) scope.get(reflectionFactory.getOrCreateKotlinClass(editor.session.FloatEncodingPredicate.class), null, null);
                CaptionsApiManager captionsApiManager = (CaptionsApiManager) scope.get(reflectionFactory.getOrCreateKotlinClass(CaptionsApiManager.class), null, null);
                ExternalAnalyticsDispatcher externalAnalyticsDispatcher = (ExternalAnalyticsDispatcher) scope.get(reflectionFactory.getOrCreateKotlinClass(ExternalAnalyticsDispatcher.class), null, null);
                GalleryNavigator openFromGalleryMediaDataProvider = (GalleryNavigator) scope.get(reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class), new StringQualifier("openFromGalleryMediaDataProvider"), null);
                // Arguments are positional, so this sequence, not the fetch order above, must
                // match the EditorViewModel constructor. For example, extensionMode and
                // playerHolder go fourth and fifth here, although they were fetched sixth and
                // seventh.
                return new EditorViewModel(context, mediaObserverProvider, editorConfig, extensionMode, playerHolder, appEventTracker, exportConfig, editorEffectController, editorEvents, hardwareProviderHolder, draftStore, videoDataValidator, imageDataValidator, exportRecords, alertDialogHelper, loadingScreenController, mediaSource, draftsContentProvider, sessionLauncher, hapticsProvider, thumbCollectorRegistry, rendererPool, editorSessionStore, captionsApiManager, externalAnalyticsDispatcher, openFromGalleryMediaDataProvider);
            }
            // Kind 7 builds the camera view model. It is the one branch that reads caller-supplied
            // parameters as well as scope definitions.
            case 7: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                // The parameters label differs here because this branch reads values from the
                // holder by position instead of ignoring it.
                Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
                ReflectionFactory reflectionFactory = Reflection.factory;
                // elementAt reads the holder by index and expected class. The caller must pass a
                // PictureInPictureSourceParams first and a Bundle second; fewer values, or a
                // different type in either slot, makes the lookup fail before the view model is
                // built.
                PictureInPictureSourceParams sourceParams = (PictureInPictureSourceParams) parameters.elementAt(0, reflectionFactory.getOrCreateKotlinClass(PictureInPictureSourceParams.class));
                Bundle bundle = (Bundle) parameters.elementAt(1, reflectionFactory.getOrCreateKotlinClass(Bundle.class));
                ArEffectHandler arEffectHandler = (ArEffectHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(ArEffectHandler.class), null, null);
                SessionStore sessionStore = (SessionStore) scope.get(reflectionFactory.getOrCreateKotlinClass(SessionStore.class), null, null);
                EffectPreferences effectPreferences = (EffectPreferences) scope.get(reflectionFactory.getOrCreateKotlinClass(EffectPreferences.class), null, null);
                ActionTracker actionTracker = (ActionTracker) scope.get(reflectionFactory.getOrCreateKotlinClass(ActionTracker.class), null, null);
                CameraConfig cameraConfig = (CameraConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(CameraConfig.class), null, null);
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) scope.get(reflectionFactory.getOrCreateKotlinClass(AlertDialogHelper.class), null, null);
                HapticsProvider hapticsProvider = (HapticsProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(HapticsProvider.class), null, null);
                MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
                HardwareClassHolder hardwareClassHolder = (HardwareClassHolder) scope.get(reflectionFactory.getOrCreateKotlinClass(HardwareClassHolder.class), null, null);
                SessionConfigCallback sessionConfigCallback = (SessionConfigCallback) scope.get(reflectionFactory.getOrCreateKotlinClass(SessionConfigCallback.class), null, null);
                GalleryNavigator musicTrackProvider = (GalleryNavigator) scope.get(reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class), new StringQualifier("musicTrackProvider"), null);
                MediaTimeline mediaTimeline = (MediaTimeline) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaTimeline.class), null, null);
                MusicPlaybackParams musicPlaybackParams = (MusicPlaybackParams) scope.get(reflectionFactory.getOrCreateKotlinClass(MusicPlaybackParams.class), null, null);
                AlbumRepository albumRepository = (AlbumRepository) scope.get(reflectionFactory.getOrCreateKotlinClass(AlbumRepository.class), null, null);
                DraftStore draftStore = (DraftStore) scope.get(reflectionFactory.getOrCreateKotlinClass(DraftStore.class), null, null);
                ConfigProvider configProvider = (ConfigProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                CameraSettings cameraSettings = (CameraSettings) scope.get(reflectionFactory.getOrCreateKotlinClass(CameraSettings.class), null, null);
                // Only the supportsTrimRecordedVideo flag of EditorConfig reaches the view model,
                // as its second argument; the config object itself is not passed on.
                boolean supportsTrimRecordedVideo = ((EditorConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorConfig.class), null, null)).supportsTrimRecordedVideo;
                EffectListViewModel effectListViewModel = (EffectListViewModel) scope.get(reflectionFactory.getOrCreateKotlinClass(EffectListViewModel.class), null, null);
                UriValidator videoDataValidator = (UriValidator) scope.get(reflectionFactory.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("videoDataValidator"), null);
                // androidApplication returns the Application registered with Koin at startup and
                // fails if there is none.
                Application application = ModuleExtKt.androidApplication(scope);
                // DeviceStateCallback is resolved by type. Kind 18 of this class builds a
                // DeviceStateCallback from a scope.
                DeviceStateCallback deviceStateCallback = (DeviceStateCallback) scope.get(reflectionFactory.getOrCreateKotlinClass(DeviceStateCallback.class), null, null);
                // This is the only lookup in the branch with a non-null third argument.
                // FloatEncodingPredicate.qualifier goes into the parameters slot of Scope.get,
                // which Koin forwards to the definition that builds the mediaDataProvider
                // navigator.
                GalleryNavigator mediaDataProvider = (GalleryNavigator) scope.get(reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class), new StringQualifier("mediaDataProvider"), FloatEncodingPredicate.qualifier);
                // EditorConfig is looked up again to read maxMediaSources, an int passed to the
                // constructor right after the device state callback.
                int maxMediaSources = ((EditorConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorConfig.class), null, null)).maxMediaSources;
                MediaSourceProvider mediaSourceProvider = (MediaSourceProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSourceProvider.class), null, null);
                CameraMuteMicConfig cameraMuteMicConfig = (CameraMuteMicConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(CameraMuteMicConfig.class), null, null);
                MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
                // Two MediaDurationReader definitions, told apart by the videoDurationExtractor
                // and audioDurationExtractor qualifiers, go to adjacent constructor slots in that
                // order.
                MediaDurationReader videoDurationExtractor = (MediaDurationReader) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaDurationReader.class), new StringQualifier("videoDurationExtractor"), null);
                MediaDurationReader audioDurationExtractor = (MediaDurationReader) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaDurationReader.class), new StringQualifier("audioDurationExtractor"), null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(reflectionFactory.getOrCreateKotlinClass(ContextHolder.class), null, null);
                SessionStateCallback sessionStateCallback = (SessionStateCallback) scope.get(reflectionFactory.getOrCreateKotlinClass(SessionStateCallback.class), null, null);
                CameraSdkHolder cameraSdkHolder = (CameraSdkHolder) scope.get(reflectionFactory.getOrCreateKotlinClass(CameraSdkHolder.class), null, null);
                // Thirty-five positional arguments, with sourceParams eighth and the bundle last.
                // As in kind 6, this order rather than the fetch order must track the
                // CameraViewModel constructor.
                return new CameraViewModel(cameraConfig, supportsTrimRecordedVideo, alertDialogHelper, mediaTimeline, albumRepository, configProvider, contextHolder, sourceParams, application, arEffectHandler, sessionStore, draftStore, effectPreferences, actionTracker, hapticsProvider, mediaSizeResolver, mediaResolutionProvider, hardwareClassHolder, sessionConfigCallback, musicTrackProvider, mediaDataProvider, musicPlaybackParams, effectListViewModel, cameraSettings, videoDataValidator, deviceStateCallback, maxMediaSources, mediaSourceProvider, cameraMuteMicConfig, videoDurationExtractor, audioDurationExtractor, aspectRatioProvider, sessionStateCallback, cameraSdkHolder, bundle);
            }
            // Kind 8 builds a new ClearRequest with no dependencies.
            case 8: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ClearRequest();
            }
            case 9: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new CameraMuteMicConfig();
            }
            // Kind 9 builds a new CameraMuteMicConfig with no dependencies; kind 7 resolves a
            // CameraMuteMicConfig by type.
            case 10: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Kind 10 builds an IntParam from the constant 1. The value is fixed here and is
                // not read from the parameters holder.
                return new IntParam(1);
            }
            // Kind 11 builds an EffectListViewModel from the unnamed MediaSourceProvider and the
            // CoroutineDispatcher registered under the ioDispatcher qualifier.
            case 11: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                // Without the ioDispatcher qualifier the lookup would ask for the unnamed
                // dispatcher definition, which is a different definition or none at all.
                return new EffectListViewModel((MediaSourceProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSourceProvider.class), null, null), (CoroutineDispatcher) scope.get(reflectionFactory.getOrCreateKotlinClass(CoroutineDispatcher.class), new StringQualifier("ioDispatcher"), null));
            }
            // Kinds 12 to 17 all go to createFactoryInstance, which switches on kind again to
            // choose the formatter class and its int argument.
            case 12:
                return createFactoryInstance((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return createFactoryInstance((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return createFactoryInstance((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return createFactoryInstance((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return createFactoryInstance((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return createFactoryInstance((Scope) obj, (ParametersHolder) obj2);
            // Kind 18 gives the resolving scope itself to DeviceStateCallback instead of resolved
            // dependencies, so the callback keeps a reference to that scope rather than to fixed
            // objects.
            case 18: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new DeviceStateCallback(scope);
            }
            // Kind 19 builds ZenteToViewModel from twenty-seven scope lookups. Kinds 19, 20 and 22
            // share the same first five constructor arguments (context, renderer pool, mask
            // renderer factory, effect controller, media size resolver) and then diverge.
            case 19: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                Context context = (Context) scope.get(reflectionFactory.getOrCreateKotlinClass(Context.class), null, null);
                RendererPool rendererPool = (RendererPool) scope.get(reflectionFactory.getOrCreateKotlinClass(RendererPool.class), null, null);
                MaskRendererFactory maskRendererFactory = (MaskRendererFactory) scope.get(reflectionFactory.getOrCreateKotlinClass(MaskRendererFactory.class), null, null);
                EditorEffectController editorEffectController = (EditorEffectController) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorEffectController.class), null, null);
                GalleryNavigator musicTrackProvider = (GalleryNavigator) scope.get(reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class), new StringQualifier("musicTrackProvider"), null);
                ZenteToConfig zenteToConfig = (ZenteToConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(ZenteToConfig.class), null, null);
                // This local holds an app.editor.music.EditMusicPlayer, and the one two lines
                // below holds an app.audio2.AudioRecorder. The player goes right after the ZenteTo
                // config and the recorder right after the music data extractor.
                app.editor.music.EditMusicPlayer zenteToProvider = (app.editor.music.EditMusicPlayer) scope.get(reflectionFactory.getOrCreateKotlinClass(app.editor.music.EditMusicPlayer.class), null, null);
                MusicDataExtractor musicDataExtractor = (MusicDataExtractor) scope.get(reflectionFactory.getOrCreateKotlinClass(MusicDataExtractor.class), null, null);
                app.audio2.AudioRecorder timelineState = (app.audio2.AudioRecorder) scope.get(reflectionFactory.getOrCreateKotlinClass(app.audio2.AudioRecorder.class), null, null);
                MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
                VibratorHelper vibratorHelper = (VibratorHelper) scope.get(reflectionFactory.getOrCreateKotlinClass(VibratorHelper.class), null, null);
                EditorEvents editorEvents = (EditorEvents) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorEvents.class), null, null);
                // Two TimeFormatter definitions are selected by qualifier. In this class only kind
                // 19 also needs the musicTrimmerDurationFormatter, which it passes later in the
                // list than the timeline formatter.
                TimeFormatter timelineDurationFormatter = (TimeFormatter) scope.get(reflectionFactory.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("timelineDurationFormatter"), null);
                TimeFormatter musicTrimmerDurationFormatter = (TimeFormatter) scope.get(reflectionFactory.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("musicTrimmerDurationFormatter"), null);
                MusicEffectList musicEffectList = (MusicEffectList) scope.get(reflectionFactory.getOrCreateKotlinClass(MusicEffectList.class), null, null);
                // This local holds an app.effects7.TrackDataValidator, passed in the slot right
                // after the music effect list.
                app.effects7.TrackDataValidator mediaTimeline = (app.effects7.TrackDataValidator) scope.get(reflectionFactory.getOrCreateKotlinClass(app.effects7.TrackDataValidator.class), null, null);
                MediaSource mediaSource = (MediaSource) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSource.class), null, null);
                AudioEqualizer audioEqualizer = (AudioEqualizer) scope.get(reflectionFactory.getOrCreateKotlinClass(AudioEqualizer.class), null, null);
                EffectsCatalog effectsCatalog = (EffectsCatalog) scope.get(reflectionFactory.getOrCreateKotlinClass(EffectsCatalog.class), null, null);
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) scope.get(reflectionFactory.getOrCreateKotlinClass(AlertDialogHelper.class), null, null);
                MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
                // ScaleMode comes from the editorVideoScaleType qualifier. Kinds 19, 20 and 22 all
                // use this qualifier, so all three receive what that one definition supplies.
                ScaleMode editorVideoScaleType = (ScaleMode) scope.get(reflectionFactory.getOrCreateKotlinClass(ScaleMode.class), new StringQualifier("editorVideoScaleType"), null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                DraftStore draftStore = (DraftStore) scope.get(reflectionFactory.getOrCreateKotlinClass(DraftStore.class), null, null);
                // The ThumbAspectProvider is kept in a local named trimController and passed right
                // after the aspect ratio provider, the same position it takes in kinds 20 and 22.
                app.effects.ThumbAspectProvider trimController = (app.effects.ThumbAspectProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(app.effects.ThumbAspectProvider.class), null, null);
                ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) scope.get(reflectionFactory.getOrCreateKotlinClass(ThumbCollectorRegistry.class), null, null);
                RecordRangeCalculator recordRangeCalculator = (RecordRangeCalculator) scope.get(reflectionFactory.getOrCreateKotlinClass(RecordRangeCalculator.class), null, null);
                // Reordering the lookups above changes only the resolution order, but reordering
                // these arguments can misroute values whenever the types still compile. For
                // example, swapping timelineDurationFormatter and musicTrimmerDurationFormatter
                // compiles, because both are TimeFormatter.
                return new ZenteToViewModel(context, rendererPool, maskRendererFactory, editorEffectController, mediaSizeResolver, mediaResolutionProvider, vibratorHelper, timelineDurationFormatter, editorEvents, editorVideoScaleType, aspectRatioProvider, trimController, zenteToConfig, zenteToProvider, musicTrimmerDurationFormatter, musicEffectList, mediaTimeline, musicTrackProvider, musicDataExtractor, timelineState, mediaSource, audioEqualizer, effectsCatalog, alertDialogHelper, draftStore, thumbCollectorRegistry, recordRangeCalculator);
            }
            // Kind 20 builds EffectEditorCaptionsViewModel. It adds the export view model, editor
            // bundle, text colour palette, font loader, captions processor, captions storage and
            // editor preferences to the shared effect-editor set.
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                Context context = (Context) scope.get(reflectionFactory.getOrCreateKotlinClass(Context.class), null, null);
                RendererPool rendererPool = (RendererPool) scope.get(reflectionFactory.getOrCreateKotlinClass(RendererPool.class), null, null);
                MaskRendererFactory maskRendererFactory = (MaskRendererFactory) scope.get(reflectionFactory.getOrCreateKotlinClass(MaskRendererFactory.class), null, null);
                EditorEffectController editorEffectController = (EditorEffectController) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorEffectController.class), null, null);
                EditorConfig editorConfig = (EditorConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorConfig.class), null, null);
                EditorEvents editorEvents = (EditorEvents) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorEvents.class), null, null);
                ObjectEditorConfig objectEditorConfig = (ObjectEditorConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(ObjectEditorConfig.class), null, null);
                // ExportViewModel is resolved by type with a plain Scope.get, like every other
                // dependency in this branch.
                ExportViewModel exportViewModel = (ExportViewModel) scope.get(reflectionFactory.getOrCreateKotlinClass(ExportViewModel.class), null, null);
                MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
                VibratorHelper vibratorHelper = (VibratorHelper) scope.get(reflectionFactory.getOrCreateKotlinClass(VibratorHelper.class), null, null);
                TimeFormatter timelineDurationFormatter = (TimeFormatter) scope.get(reflectionFactory.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("timelineDurationFormatter"), null);
                // Kind 23 of this class builds an EditorBundle; this branch only resolves one by
                // type.
                EditorBundle editorBundle = (EditorBundle) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorBundle.class), null, null);
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) scope.get(reflectionFactory.getOrCreateKotlinClass(AlertDialogHelper.class), null, null);
                MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
                ScaleMode editorVideoScaleType = (ScaleMode) scope.get(reflectionFactory.getOrCreateKotlinClass(ScaleMode.class), new StringQualifier("editorVideoScaleType"), null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                app.effects.ThumbAspectProvider trimController = (app.effects.ThumbAspectProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(app.effects.ThumbAspectProvider.class), null, null);
                ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) scope.get(reflectionFactory.getOrCreateKotlinClass(ThumbCollectorRegistry.class), null, null);
                TextColorPalette textColorPalette = (TextColorPalette) scope.get(reflectionFactory.getOrCreateKotlinClass(TextColorPalette.class), null, null);
                SystemFontLoader systemFontLoader = (SystemFontLoader) scope.get(reflectionFactory.getOrCreateKotlinClass(SystemFontLoader.class), null, null);
                CaptionsProcessor captionsProcessor = (CaptionsProcessor) scope.get(reflectionFactory.getOrCreateKotlinClass(CaptionsProcessor.class), null, null);
                CaptionsStorage captionsStorage = (CaptionsStorage) scope.get(reflectionFactory.getOrCreateKotlinClass(CaptionsStorage.class), null, null);
                EditorPreferences editorPreferences = (EditorPreferences) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorPreferences.class), null, null);
                // Twenty-three positional arguments. editorConfig goes thirteenth, right after
                // trimController, although it was fetched fifth.
                return new EffectEditorCaptionsViewModel(context, rendererPool, maskRendererFactory, editorEffectController, mediaSizeResolver, vibratorHelper, timelineDurationFormatter, editorEvents, mediaResolutionProvider, editorVideoScaleType, aspectRatioProvider, trimController, editorConfig, editorBundle, objectEditorConfig, exportViewModel, alertDialogHelper, thumbCollectorRegistry, textColorPalette, systemFontLoader, captionsProcessor, captionsStorage, editorPreferences);
            }
            // Kind 21 builds a MediaStoreObserver from the Context and the unnamed Resettable
            // definition, fetched in the same order the constructor takes them.
            case 21: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                return new MediaStoreObserver((Context) scope.get(reflectionFactory.getOrCreateKotlinClass(Context.class), null, null), (Resettable) scope.get(reflectionFactory.getOrCreateKotlinClass(Resettable.class), null, null));
            }
            // Kind 22 builds CalroLiaViewModel from the shared effect-editor dependencies plus
            // ObjectEditorConfig, AlertDialogHelper, PresetRepository and ThumbCollectorRegistry.
            case 22: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                Context context = (Context) scope.get(reflectionFactory.getOrCreateKotlinClass(Context.class), null, null);
                RendererPool rendererPool = (RendererPool) scope.get(reflectionFactory.getOrCreateKotlinClass(RendererPool.class), null, null);
                MaskRendererFactory maskRendererFactory = (MaskRendererFactory) scope.get(reflectionFactory.getOrCreateKotlinClass(MaskRendererFactory.class), null, null);
                EditorEffectController editorEffectController = (EditorEffectController) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorEffectController.class), null, null);
                MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
                VibratorHelper vibratorHelper = (VibratorHelper) scope.get(reflectionFactory.getOrCreateKotlinClass(VibratorHelper.class), null, null);
                TimeFormatter timelineDurationFormatter = (TimeFormatter) scope.get(reflectionFactory.getOrCreateKotlinClass(TimeFormatter.class), new StringQualifier("timelineDurationFormatter"), null);
                EditorEvents editorEvents = (EditorEvents) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorEvents.class), null, null);
                MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
                ScaleMode editorVideoScaleType = (ScaleMode) scope.get(reflectionFactory.getOrCreateKotlinClass(ScaleMode.class), new StringQualifier("editorVideoScaleType"), null);
                ObjectEditorConfig objectEditorConfig = (ObjectEditorConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(ObjectEditorConfig.class), null, null);
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) scope.get(reflectionFactory.getOrCreateKotlinClass(AlertDialogHelper.class), null, null);
                // PresetRepository is resolved by type; kind 25 of this class constructs a
                // PresetRepository with no arguments.
                PresetRepository presetRepository = (PresetRepository) scope.get(reflectionFactory.getOrCreateKotlinClass(PresetRepository.class), null, null);
                AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                app.effects.ThumbAspectProvider trimController = (app.effects.ThumbAspectProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(app.effects.ThumbAspectProvider.class), null, null);
                ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) scope.get(reflectionFactory.getOrCreateKotlinClass(ThumbCollectorRegistry.class), null, null);
                // Sixteen positional arguments. presetRepository goes fifteenth, just before the
                // thumb collector registry, though it was fetched thirteenth.
                return new CalroLiaViewModel(context, rendererPool, maskRendererFactory, editorEffectController, mediaSizeResolver, vibratorHelper, timelineDurationFormatter, editorEvents, mediaResolutionProvider, editorVideoScaleType, aspectRatioProvider, trimController, objectEditorConfig, alertDialogHelper, presetRepository, thumbCollectorRegistry);
            }
            // Kind 23 combines EditorConfig, ObjectEditorConfig and a StickerRepository into an
            // EditorBundle, resolved in the order the constructor takes them.
            case 23: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                return new EditorBundle((EditorConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(EditorConfig.class), null, null), (ObjectEditorConfig) scope.get(reflectionFactory.getOrCreateKotlinClass(ObjectEditorConfig.class), null, null), (app.sticker.giphy.StickerRepository) scope.get(reflectionFactory.getOrCreateKotlinClass(app.sticker.giphy.StickerRepository.class), null, null));
            }
            case 24: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Kind 24 builds a MusicEffectList from the providers that
                // EffectCatalog.createEqualizerProviders creates for the Android context. That
                // context is its only dependency, so it needs Koin started with one.
                return new MusicEffectList(EffectCatalog.createEqualizerProviders(ModuleExtKt.androidContext(scope)));
            }
            // Kind 25 builds a new PresetRepository with no dependencies.
            case 25: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new PresetRepository();
            }
            // Kind 26 builds a MusicEffectEditor from the Context and the audioDurationExtractor
            // reader. Kinds 26 and 27 take identical dependencies and differ only in the class
            // they build.
            case 26: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                return new MusicEffectEditor((Context) scope.get(reflectionFactory.getOrCreateKotlinClass(Context.class), null, null), (MediaDurationReader) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaDurationReader.class), new StringQualifier("audioDurationExtractor"), null));
            }
            // Kind 27 uses the same two dependencies as kind 26 to produce a MusicDataExtractor,
            // which kind 19 resolves by type.
            case 27: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                return new MusicDataExtractor((Context) scope.get(reflectionFactory.getOrCreateKotlinClass(Context.class), null, null), (MediaDurationReader) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaDurationReader.class), new StringQualifier("audioDurationExtractor"), null));
            }
            // Kind 28 goes to createCachedProvider, which builds EffectViewBinder(0) for it.
            case 28:
                return createCachedProvider((Scope) obj, (ParametersHolder) obj2);
            // Kind 29 and any kind not listed above land here. createCachedProvider's own default
            // then builds EffectViewBinder(1), so an out-of-range kind yields a binder rather than
            // an error.
            default:
                return createCachedProvider((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
