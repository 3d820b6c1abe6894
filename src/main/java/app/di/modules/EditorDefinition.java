package app.di.modules;

import app.autocut.data.AutoCutApi;
import app.autocut.data.AutoCutRepository;
import app.autocut.data.NetworkConfig;
import app.di.NetworkAvailabilityInterceptor;
import org.koin.core.qualifier.StringQualifier;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import app.audio.MediaDurationReader;
import app.audio.MediaFileNameHelper;
import app.autocut.data.EmptyTrackInfo;
import app.autocut.data.ThemesJsonParser;
import app.effects.drawer.MaskRendererFactory;
import app.effects6.HardwareClassHolder;
import app.effects6.HardwareProviderHolder;
import app.effects6.MediaSizeCalculator;
import app.effects6.MediaSizeResolver;
import app.effects7.EffectsLoader;
import app.effects7.EffectsRepository;
import app.effects7.UriHelper;
import app.haptics.AspectRatioProvider2;
import app.media.trim.FfmpegRunner;
import app.media.trim.GifMaker;
import app.profile.ui.CloseableUtils;
import app.video2.PositionIndex;

import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.ve.media.ImageFileValidator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import media.AspectParams;
import media.BitmapFileStore;
import media.CenterInsideScale;
import media.FileManagerHolder;
import media.NoBackground;
import media.SessionFileProvider;
import media.VideoDrawParams;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.autocut.data.AutoCutThemeRepository;
import app.effects.frame.ThemeProvider;
import watermark.WatermarkHolder;
import watermark.WatermarkProvider;

import yg.Reflection;

/**
 * The SDK graph's editor definitions, one Function2 (scope, parameters) selected by id, as AppModuleDefinition names
 * them. The class stands nowhere in the first commit; it is written from its Koin-DSL form (the pending
 * EditorDefinition.kt, the same thirty definitions in the same order, ids 0-29 here, its classes under other names:
 * `PositionIndex(0)` is `AspectRatioProvider2(0)`, the `EditorStateHolder` factory the `PositionIndex` one,
 * `FloatEncodingPredicate` the `NullBitmapProvider`, `RecordingJob` (bound as EffectsFileStore) the `UriHelper` that
 * the draft manager is made with). 17 is the export's DefaultEventMapper, 19 the FFmpeg library locator (TrimState,
 * written from it). 28, the video UriValidator `P_2`, is
 * VideoFileValidator (written from the gallery's callers).
 */
public final class EditorDefinition extends Lambda implements Function2 {
    public static final EditorDefinition notificationManager = new EditorDefinition(0);
    public static final EditorDefinition effectsFileStore = new EditorDefinition(1);
    public static final EditorDefinition maskRendererFactory = new EditorDefinition(2);
    public static final EditorDefinition watermarkProvider = new EditorDefinition(3);
    public static final EditorDefinition hardwareProviderHolder = new EditorDefinition(4);
    public static final EditorDefinition mediaFileNameHelper = new EditorDefinition(5);
    public static final EditorDefinition themesJsonParser = new EditorDefinition(6);
    public static final EditorDefinition networkConfig = new EditorDefinition(7);
    public static final EditorDefinition autoCutRepository = new EditorDefinition(8);
    public static final EditorDefinition emptyTrackInfo = new EditorDefinition(9);
    public static final EditorDefinition themeProvider = new EditorDefinition(10);
    public static final EditorDefinition autoCutConfigured = new EditorDefinition(11);
    public static final EditorDefinition autoCutThemeRepository = new EditorDefinition(12);
    public static final EditorDefinition effectsRepository = new EditorDefinition(13);
    public static final EditorDefinition videoItemArgs = new EditorDefinition(14);
    public static final EditorDefinition bitmapFileStore = new EditorDefinition(15);
    public static final EditorDefinition aspectParams = new EditorDefinition(16);
    public static final EditorDefinition eventMapper = new EditorDefinition(17);
    public static final EditorDefinition ffmpegRunner = new EditorDefinition(18);
    public static final EditorDefinition trimState = new EditorDefinition(19);
    public static final EditorDefinition fileManagerHolder = new EditorDefinition(20);
    public static final EditorDefinition aspectRatioProvider = new EditorDefinition(21);
    public static final EditorDefinition gifMaker = new EditorDefinition(22);
    public static final EditorDefinition videoDrawParams = new EditorDefinition(23);
    public static final EditorDefinition watermarkHolder = new EditorDefinition(24);
    public static final EditorDefinition positionIndex = new EditorDefinition(25);
    public static final EditorDefinition videoDurationExtractor = new EditorDefinition(26);
    public static final EditorDefinition audioDurationExtractor = new EditorDefinition(27);
    public static final EditorDefinition videoDataValidator = new EditorDefinition(28);
    public static final EditorDefinition imageDataValidator = new EditorDefinition(29);

    public final int id;

    public EditorDefinition(int id) {
        super(2);
        this.id = id;
    }

    private static Object get(Scope scope, Class clazz) {
        return scope.get(Reflection.factory.getOrCreateKotlinClass(clazz), null, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, this.id == 22 || this.id == 25 ? "$this$factory" : "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        switch (this.id) {
            case 0:
                // The cast throws if getSystemService returns null.
                return (NotificationManager) ContextCompat.getSystemService((Context) get(scope, Context.class), NotificationManager.class);
            case 1:
                // The Kotlin form's RecordingJob, bound as EffectsFileStore: the draft manager's UriHelper.
                return new UriHelper();
            case 2:
                return new MaskRendererFactory((MediaSizeCalculator) get(scope, MediaSizeCalculator.class), (MediaSizeResolver) get(scope, MediaSizeResolver.class));
            case 3:
                return new NullBitmapProvider();
            case 4:
                return new HardwareProviderHolder((HardwareClassHolder) get(scope, HardwareClassHolder.class));
            case 5:
                return new MediaFileNameHelper();
            case 6:
                return new ThemesJsonParser();
            case 7:
                // The "networkAvailabilityInterceptor" definition (the SDK's effects module) must be loaded.
                return new NetworkConfig((NetworkAvailabilityInterceptor) scope.get(Reflection.factory.getOrCreateKotlinClass(NetworkAvailabilityInterceptor.class), new StringQualifier("networkAvailabilityInterceptor"), null));
            case 8:
                // The NetworkConfig single supplies the auto-cut API (its lazy, made by app.actions.DispatchLambda 26).
                return new AutoCutRepository(CloseableUtils.androidContext(scope), (AutoCutApi) ((NetworkConfig) get(scope, NetworkConfig.class)).okHttpClient.getValue(), (EmptyTrackInfo) get(scope, EmptyTrackInfo.class));
            case 9:
                return new EmptyTrackInfo();
            case 10:
                return new ThemeProvider();
            case 12:
                return new AutoCutThemeRepository((ThemeProvider) get(scope, ThemeProvider.class), (ThemesJsonParser) get(scope, ThemesJsonParser.class), (AutoCutRepository) get(scope, AutoCutRepository.class));
            case 11: {
                // A Boolean that is false only when both of the empty track's strings are empty.
                EmptyTrackInfo trackInfo = (EmptyTrackInfo) get(scope, EmptyTrackInfo.class);
                return !(trackInfo.url.isEmpty() && trackInfo.name.isEmpty());
            }
            case 13:
                // The session storage, made with the application's context and the graph's UriHelper.
                return new EffectsLoader(CloseableUtils.androidContext(scope), (UriHelper) get(scope, UriHelper.class));
            case 14:
                return new SessionFileProvider((EffectsRepository) get(scope, EffectsRepository.class));
            case 15:
                return new BitmapFileStore((EffectsRepository) get(scope, EffectsRepository.class));
            case 16: {
                // Original comes first, followed by the fixed ratios in the listed order.
                AspectParams params = new AspectParams();
                params.aspects = CollectionsKt.listOf(new EditorAspectSettings[]{new EditorAspectSettings.Original(),
                        EditorAspectSettings._16_9.INSTANCE, EditorAspectSettings._9_16.INSTANCE,
                        EditorAspectSettings._4_3.INSTANCE, EditorAspectSettings._4_5.INSTANCE});
                return params;
            }
            case 17:
                return new app.export.analytics.DefaultEventMapper((AspectParams) get(scope, AspectParams.class));
            case 18:
                return new FfmpegRunner(CloseableUtils.androidContext(scope));
            case 19: {
                // The native library directory is read but not passed on (the Kotlin form's FfmpegLibLocator).
                String nativeLibraryDir = CloseableUtils.androidContext(scope).getApplicationInfo().nativeLibraryDir;
                return new app.media.trim.TrimState();
            }
            case 20:
                return new FileManagerHolder((BitmapFileStore) get(scope, BitmapFileStore.class));
            case 21:
                // The DefaultAspectRatioProvider that EditorAspectSettings.Original and ResolutionSizeCalculator cast it to:
                // PositionIndex(0), the AspectRatioProvider2 that OptimalSizeSupplier casts it to.
                return new aspect.DefaultAspectRatioProvider();
            case 22:
                // A new GifMaker on each lookup, all sharing the single FfmpegRunner.
                return new GifMaker((FfmpegRunner) get(scope, FfmpegRunner.class));
            case 23:
                return new VideoDrawParams(new CenterInsideScale(NoBackground.instance), new RectF(0.0f, 0.0f, 1.0f, 1.0f));
            case 24:
                return new WatermarkHolder((WatermarkProvider) get(scope, WatermarkProvider.class));
            case 25:
                // Each injection receives its own index.
                return new PositionIndex();
            case 26:
                return new MediaDurationReader(true);
            case 27:
                return new MediaDurationReader(false);
            case 28:
                return new com.fenriro.sdk.ve.media.VideoFileValidator((Context) get(scope, Context.class));
            case 29:
                return new ImageFileValidator((Context) get(scope, Context.class));
            default:
                throw new IllegalStateException("EditorDefinition " + this.id + " is not in the build");
        }
    }
}
