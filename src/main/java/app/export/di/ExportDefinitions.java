/*
 * Supplies the bodies of the export feature's Koin definitions as one two-argument Kotlin lambda
 * class, where the id picks which object invoke builds from the resolving Scope and its
 * ParametersHolder. The static block creates one instance for each id from 0 to 11. The export
 * module passes those fields into BeanDefinitions, so the id-to-object mapping here and the type
 * each field is registered under there must change together. Several bodies resolve their inputs
 * from the same scope. For example, id 3 asks for the export directory Uri built by id 6 and for
 * an ExportComponents built by id 10.
 */
package app.export.di;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import app.analytics.external.EventMapper;

import com.fenriro.sdk.ve.media.N_2;

import effects.EffectRendererFactory;
import app.effects6.HardwareClassHolder;

import export.ExportComponents;
import export.VideoExporter;

import app.export2.DefaultExportBundleProvider;
import app.export2.ExportBundleFactory;
import app.export2.ExportController;
import app.export2.ExportRecords;
import app.export2.ExportSettings;
import app.export2.ExportStorage;
import app.export2.MediaSettings;
import app.export2.NoOpExportSessionHelper;
import app.export2.NotificationChannelInitializer;

import media.FileManagerHolder;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import app.effects.drawer.MaskRendererFactory;

import app.media.trim.GifMaker;

import app.audio.MediaDurationReader;
import app.audio.MediaFileNameHelper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import watermark.WatermarkHolder;

/**
 * Holds no state beyond the final id, so each static instance can be shared across every
 * resolution.
 */
public final class ExportDefinitions extends Lambda implements Function2 {
    /**
     * Each field is set once in the static block; the ids follow the order of assignment there,
     * from defaultFactory as 0 to exportRequestFactory as 11, not the order of these declarations.
     */
    public static final ExportDefinitions defaultFactory;
    public static final ExportDefinitions exportDirFactory;
    public static final ExportDefinitions exportPresenterFactory;
    public static final ExportDefinitions exportRequestFactory;
    public static final ExportDefinitions exportTaskFactory;
    public static final ExportDefinitions jobFactory;
    public static final ExportDefinitions mediaSettingsFactory;
    public static final ExportDefinitions notificationFactory;
    public static final ExportDefinitions previewOffsetFactory;
    public static final ExportDefinitions registryFactory;
    public static final ExportDefinitions slideShowDurationFactory;
    public static final ExportDefinitions videoDurationFactory;
    // Selects which definition this lambda builds.
    public final int id;

    /**
     * An index that invoke does not handle falls into its default branch and builds
     * ExportSettings; super(2) records an arity of two arguments.
     */
    public ExportDefinitions(int index) {
        super(2);
        this.id = index;
    }

    /**
     * Called only for ids 4 and 5: id 4 yields 500 and the other yields 2000. The module binds id
     * 4 as the Long qualified exportPreviewOffsetMs, so id 10 receives 500 as the offset it passes
     * to ExportComponents.
     */
    public final Long timeoutMs(Scope scope, ParametersHolder it) {
        long timeoutMs;
        switch (this.id) {
            case 4:
                // Both null checks run even though neither argument is read, so a null scope or
                // holder still throws.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                timeoutMs = 500L;
                break;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                timeoutMs = 2000L;
                break;
        }
        return Long.valueOf(timeoutMs);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new NoOpExportSessionHelper();
            case 1:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new MediaSettings();
            case 2:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new DefaultExportBundleProvider();
            case 3:
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                // The seven inputs are resolved in constructor order, and only the Uri is
                // qualified, with exportDir, which reaches the directory from id 6. Because this
                // definition is a singleton, it obtains its ExportComponents once and keeps it,
                // even though ExportComponents is itself a factory definition.
                return new ExportController((ExportComponents) scope.get(reflectionFactory.getOrCreateKotlinClass(ExportComponents.class), null, null), (ExportStorage) scope.get(reflectionFactory.getOrCreateKotlinClass(ExportStorage.class), null, null), (Uri) scope.get(reflectionFactory.getOrCreateKotlinClass(Uri.class), new StringQualifier("exportDir"), null), (ExportRecords) scope.get(reflectionFactory.getOrCreateKotlinClass(ExportRecords.class), null, null), (MediaSettings) scope.get(reflectionFactory.getOrCreateKotlinClass(MediaSettings.class), null, null), (ExportBundleFactory) scope.get(reflectionFactory.getOrCreateKotlinClass(ExportBundleFactory.class), null, null), (EventMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(EventMapper.class), null, null));
            case 4:
                return timeoutMs((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return timeoutMs((Scope) obj, (ParametersHolder) obj2);
            case 6:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // getExternalFilesDir returns null when shared storage is unavailable, which is
                // the case the checks below handle.
                File exportDir = ((Context) ((Scope) obj).get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null)).getExternalFilesDir("");
                Uri uri = null;
                if (exportDir != null) {
                    Uri fromFile = Uri.fromFile(exportDir);
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    // One segment is appended, so a directory D becomes the file Uri D/export; uri
                    // stays null if any step yields null, most directly when the directory is
                    // missing.
                    Uri.Builder buildUpon = fromFile.buildUpon();
                    if (buildUpon != null) {
                        Uri.Builder exportPath = buildUpon.appendPath("export");
                        if (exportPath != null) {
                            uri = exportPath.build();
                        }
                    }
                }
                if (uri != null) {
                    return uri;
                }
                // A missing directory becomes a NullPointerException at resolution, so consumers
                // of the exportDir Uri, ids 3 and 11, fail when they are first resolved rather
                // than receiving null.
                throw new NullPointerException("exportDir should't be null!");
            case 7:
                Scope scope2 = (Scope) obj;
                ParametersHolder params2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(params2, "it");
                ReflectionFactory reflectionFactory2 = Reflection.factory;
                // The module registers this id under the ExportRegistry type.
                return new NotificationChannelInitializer((Context) scope2.get(reflectionFactory2.getOrCreateKotlinClass(Context.class), null, null), (NotificationManager) scope2.get(reflectionFactory2.getOrCreateKotlinClass(NotificationManager.class), null, null));
            case 8:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new ExportRecords();
            case 9:
                Scope scope3 = (Scope) obj;
                ParametersHolder params3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(params3, "it");
                ReflectionFactory reflectionFactory3 = Reflection.factory;
                // The duration reader is requested with the videoDurationExtractor qualifier, so
                // resolution throws if Koin has no definition for that type and qualifier.
                return new VideoExporter((N_2) scope3.get(reflectionFactory3.getOrCreateKotlinClass(N_2.class), null, null), (MaskRendererFactory) scope3.get(reflectionFactory3.getOrCreateKotlinClass(MaskRendererFactory.class), null, null), (GifMaker) scope3.get(reflectionFactory3.getOrCreateKotlinClass(GifMaker.class), null, null), (MediaDurationReader) scope3.get(reflectionFactory3.getOrCreateKotlinClass(MediaDurationReader.class), new StringQualifier("videoDurationExtractor"), null));
            case 10:
                Scope scope4 = (Scope) obj;
                ParametersHolder params4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$factory");
                Intrinsics.checkNotNullParameter(params4, "it");
                ReflectionFactory reflectionFactory4 = Reflection.factory;
                Context context = (Context) scope4.get(reflectionFactory4.getOrCreateKotlinClass(Context.class), null, null);
                FileManagerHolder fileManagerHolder = (FileManagerHolder) scope4.get(reflectionFactory4.getOrCreateKotlinClass(FileManagerHolder.class), null, null);
                // Comes from id 4, so it is 500. It is read as a Number and unboxed to a primitive
                // long.
                long longValue = ((Number) scope4.get(reflectionFactory4.getOrCreateKotlinClass(Long.class), new StringQualifier("exportPreviewOffsetMs"), null)).longValue();
                MaskRendererFactory maskRendererFactory = (MaskRendererFactory) scope4.get(reflectionFactory4.getOrCreateKotlinClass(MaskRendererFactory.class), null, null);
                ExportSettings exportSetting = (ExportSettings) scope4.get(reflectionFactory4.getOrCreateKotlinClass(ExportSettings.class), null, null);
                EffectRendererFactory effectRendererFactory = (EffectRendererFactory) scope4.get(reflectionFactory4.getOrCreateKotlinClass(EffectRendererFactory.class), null, null);
                VideoExporter videoExporter = (VideoExporter) scope4.get(reflectionFactory4.getOrCreateKotlinClass(VideoExporter.class), null, null);
                N_2 playerProvider = (N_2) scope4.get(reflectionFactory4.getOrCreateKotlinClass(N_2.class), null, null);
                HardwareClassHolder hardwareClassHolder = (HardwareClassHolder) scope4.get(reflectionFactory4.getOrCreateKotlinClass(HardwareClassHolder.class), null, null);
                // The argument order differs from the lookup order above: the offset goes third
                // and the VideoExporter fourth. Reordering the locals is harmless, but reordering
                // these arguments is not.
                return new ExportComponents(context, fileManagerHolder, longValue, videoExporter, maskRendererFactory, playerProvider, exportSetting, effectRendererFactory, hardwareClassHolder);
            default:
                // Serves id 11 and any unknown id. As a factory definition, it gives every request
                // a new ExportSettings built from the shared exportDir Uri.
                Scope scope5 = (Scope) obj;
                ParametersHolder params5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$factory");
                Intrinsics.checkNotNullParameter(params5, "it");
                StringQualifier exportDirQualifier = new StringQualifier("exportDir");
                ReflectionFactory reflectionFactory5 = Reflection.factory;
                return new ExportSettings((Uri) scope5.get(reflectionFactory5.getOrCreateKotlinClass(Uri.class), exportDirQualifier, null), (MediaFileNameHelper) scope5.get(reflectionFactory5.getOrCreateKotlinClass(MediaFileNameHelper.class), null, null), (WatermarkHolder) scope5.get(reflectionFactory5.getOrCreateKotlinClass(WatermarkHolder.class), null, null));
        }
    }

    static {
        // The order of these assignments fixes which field maps to which branch of invoke.
        ExportDefinitions exportDefinitions = new ExportDefinitions(0);
        defaultFactory = exportDefinitions;
        mediaSettingsFactory = new ExportDefinitions(1);
        jobFactory = new ExportDefinitions(2);
        exportTaskFactory = new ExportDefinitions(3);
        previewOffsetFactory = new ExportDefinitions(4);
        slideShowDurationFactory = new ExportDefinitions(5);
        exportDirFactory = new ExportDefinitions(6);
        notificationFactory = new ExportDefinitions(7);
        registryFactory = new ExportDefinitions(8);
        videoDurationFactory = new ExportDefinitions(9);
        exportPresenterFactory = new ExportDefinitions(10);
        exportRequestFactory = new ExportDefinitions(11);
    }
}
