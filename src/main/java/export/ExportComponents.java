package export;

import android.content.Context;

import app.effects.drawer.MaskRendererFactory;
import app.effects6.HardwareClassHolder;
import app.export2.ExportSettings;

import com.fenriro.sdk.ve.media.N_2;

import effects.EffectRendererFactory;

import media.FileManagerHolder;

/**
 * What an export run is built from (ExportModule makes one per request from the SDK's player provider,
 * VideoExporter and renderer factories, which are not rebuilt); ExportController holds it.
 */
public final class ExportComponents {
    public final Context context;
    public final FileManagerHolder fileManagerHolder;
    public final long previewOffsetMs;
    public final VideoExporter videoExporter;
    public final MaskRendererFactory maskRendererFactory;
    public final N_2 playerProvider;
    public final ExportSettings exportSettings;
    public final EffectRendererFactory effectRendererFactory;
    public final HardwareClassHolder hardwareClassHolder;
    /** The export run's own scope (ExportAndPreviewCoroutine prepares and exports on it), on the IO dispatcher. */
    public final kotlinx.coroutines.CoroutineScope scope = app.util2.CommonUtils.createCoroutineScope(app.effects6.ConfigHolder.defaultConfig.resourceProvider);

    public ExportComponents(Context context, FileManagerHolder fileManagerHolder, long previewOffsetMs,
            VideoExporter videoExporter, MaskRendererFactory maskRendererFactory, N_2 playerProvider,
            ExportSettings exportSettings, EffectRendererFactory effectRendererFactory,
            HardwareClassHolder hardwareClassHolder) {
        this.context = context;
        this.fileManagerHolder = fileManagerHolder;
        this.previewOffsetMs = previewOffsetMs;
        this.videoExporter = videoExporter;
        this.maskRendererFactory = maskRendererFactory;
        this.playerProvider = playerProvider;
        this.exportSettings = exportSettings;
        this.effectRendererFactory = effectRendererFactory;
        this.hardwareClassHolder = hardwareClassHolder;
    }
}
