package app.di;

import android.app.Application;
import android.content.Context;
import app.album.ArEffectHandler;
import app.album.CameraConfig;
import app.album.CameraPreferences;
import app.album.CameraSettings;
import app.analytics.external.ExternalAnalyticsDispatcher;
import camera.CameraSdkHolder;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHolder;
import app.export.SessionExportRepository;
import app.effects7.DraftStore;
import effects.repo.ColorFilterList;
import effects.repo.ColorFilterProvider;
import app.pip.source.FontProvider;
import ordering.OrderProvider;
import editor.session.EmptyReleasable;
import app.effects6.MediaSizeCalculator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Minimal form of the first-commit ModuleDefinitions (pending/, same path): the camera screen's definitions, indices
 * 2 (SessionExportRepository, the editor's export bundle), 11 (DraftStore), 15 (CameraConfig), 22 (ArEffectHandler), 24 (CameraSdkHolder), 28
 * (CameraPreferences) and 29, the default (CameraSettings), copied as they stand with Koin's names as the README's
 * table says (CameraConfig's masksAssetsPath/maskBeauty are its fenriroMasksAssetsPath/fenriroMaskBeauty). Its other
 * indices name editor, export and music classes that are pending, and 23 (EmptyReleasable) looks up
 * ArEffectsResourceManager and DisplayConfig, which no definition makes; they throw here.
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

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        switch (this.index) {
            case 2: {
                Scope scope = (Scope) scopeObject;
                // EditorEvents is looked up before EditorSessionHolder, and the constructor takes
                // them in that same order.
                EditorEvents editorEvents = (EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null);
                return new SessionExportRepository(editorEvents, (EditorSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(EditorSessionHolder.class), null, null));
            }
            case 11: {
                Scope scope = (Scope) scopeObject;
                EditorSessionHolder editorSessionHolder = (EditorSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(EditorSessionHolder.class), null, null);
                return new DraftStore(editorSessionHolder);
            }
            case 15:
                return new CameraConfig();
            case 22: {
                Scope scope = (Scope) scopeObject;
                CameraConfig cameraConfig = (CameraConfig) scope.get(Reflection.getOrCreateKotlinClass(CameraConfig.class), null, null);
                CameraSdkHolder cameraSdkHolder = (CameraSdkHolder) scope.get(Reflection.getOrCreateKotlinClass(CameraSdkHolder.class), null, null);
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ColorFilterList colorFilters = ((ColorFilterProvider) scope.get(Reflection.getOrCreateKotlinClass(ColorFilterProvider.class), null, null)).getColorFilterList();
                // The two OrderProvider requests differ only in their name string. The
                // color-filter one is passed before the mask one, so swapping the names swaps
                // which provider each parameter receives.
                OrderProvider colorFilterOrderProvider = (OrderProvider) scope.get(Reflection.getOrCreateKotlinClass(OrderProvider.class), new StringQualifier("colorFilterOrderProvider"), null);
                OrderProvider maskOrderProvider = (OrderProvider) scope.get(Reflection.getOrCreateKotlinClass(OrderProvider.class), new StringQualifier("maskOrderProvider"), null);
                // The dispatcher is requested by the name ioDispatcher, not by class alone.
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), new StringQualifier("ioDispatcher"), null);
                EmptyReleasable releasable = (EmptyReleasable) scope.get(Reflection.getOrCreateKotlinClass(EmptyReleasable.class), null, null);
                ExternalAnalyticsDispatcher analyticsDispatcher = (ExternalAnalyticsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ExternalAnalyticsDispatcher.class), null, null);
                // Only masksAssetsPath and maskBeauty are taken from CameraConfig.
                return new ArEffectHandler(context, cameraSdkHolder, cameraConfig.fenriroMasksAssetsPath, cameraConfig.fenriroMaskBeauty, colorFilters, ioDispatcher, colorFilterOrderProvider, maskOrderProvider, releasable, analyticsDispatcher);
            }
            case 24: {
                Scope scope = (Scope) scopeObject;
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                // The application context is passed rather than the Application object. It lives
                // as long as the process, not as long as a screen.
                Context applicationContext = application.getApplicationContext();
                return new CameraSdkHolder(applicationContext, (MediaSizeCalculator) scope.get(Reflection.getOrCreateKotlinClass(MediaSizeCalculator.class), null, null), (FontProvider) scope.get(Reflection.getOrCreateKotlinClass(FontProvider.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) scopeObject;
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Preferences are built from whatever Context the scope resolves.
                return new CameraPreferences(context);
            }
            case 29:
            default: {
                if (this.index != 29) {
                    throw new IllegalStateException("ModuleDefinitions index " + this.index + " is not in the build");
                }
                Scope scope = (Scope) scopeObject;
                // CameraSettings depends on both CameraConfig and CameraPreferences, so both must
                // be resolvable in this scope.
                CameraConfig cameraConfig = (CameraConfig) scope.get(Reflection.getOrCreateKotlinClass(CameraConfig.class), null, null);
                return new CameraSettings(cameraConfig, (CameraPreferences) scope.get(Reflection.getOrCreateKotlinClass(CameraPreferences.class), null, null));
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

