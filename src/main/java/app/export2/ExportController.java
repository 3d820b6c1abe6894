package app.export2;

import kotlinx.coroutines.Job;

import android.net.Uri;

import androidx.lifecycle.h0_2;

import kotlinx.coroutines.CoroutineScope;

import export.ExportComponents;

import app.analytics.external.EventMapper;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;

import app.util2.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the export state. liveResult starts as ExportIdle, and exportJob stays null until assigned.
 */
public final class ExportController implements ExportConfig {
    public final ExportRecords publishManager;
    public final EventMapper eventConverter;
    public final MediaSettings errorParser;
    public final ExportBundleFactory exportBundleProvider;
    public final ExportStorage exportSessionHelper;
    public final ExportComponents exportDataProvider;
    public final Uri exportDir;
    /**
     * The only mutable reference here. ExportResultListener checks that this job is active before
     * emitting.
     */
    public Job exportJob;
    public final boolean exportStarted;
    public final h0_2 liveResult;
    public final CoroutineScope exportScope;

    public ExportController(ExportComponents exportDataProvider, ExportStorage exportStorage, Uri uri, ExportRecords publishRecordsRepository, MediaSettings exportErrorParser, ExportBundleFactory exportBundleProvider, EventMapper eventConverter) {
        Intrinsics.checkNotNullParameter(exportDataProvider, "exportDataProvider");
        Intrinsics.checkNotNullParameter(exportStorage, "exportSessionHelper");
        Intrinsics.checkNotNullParameter(uri, "exportDir");
        Intrinsics.checkNotNullParameter(publishRecordsRepository, "publishManager");
        Intrinsics.checkNotNullParameter(exportErrorParser, "errorParser");
        Intrinsics.checkNotNullParameter(exportBundleProvider, "exportBundleProvider");
        Intrinsics.checkNotNullParameter(eventConverter, "eventConverter");
        this.exportDataProvider = exportDataProvider;
        this.exportSessionHelper = exportStorage;
        this.exportDir = uri;
        // Final and set only here, so it is always false.
        this.exportStarted = false;
        this.publishManager = publishRecordsRepository;
        this.errorParser = exportErrorParser;
        this.exportBundleProvider = exportBundleProvider;
        this.eventConverter = eventConverter;
        // Seeding with ExportIdle gives new observers an idle state at once instead of no value.
        this.liveResult = new h0_2(ExportIdle.INSTANCE);
        EffectsConfig effectsConfig = ConfigHolder.defaultConfig;
        // Each controller gets its own scope on the configured dispatcher. Emitters that call
        // setValue are launched in it.
        this.exportScope = CommonUtils.createCoroutineScope(ConfigHolder.defaultConfig.dispatcher);
    }

    /*
     * The export run's states (nowhere in the first commit; written from ExportAndPreviewCoroutine, which calls them on
     * the main thread): each posts to liveResult through its emitter, launched on the export scope on the main
     * dispatcher as ExportResultListener launches its own.
     */

    /** The run started: progress 0 with no preview yet. */
    public final void onExportStarted() {
        post(new ResetPreviewCoroutine(this, null));
    }

    /** The cover is made: progress with its image. */
    public final void onPrepared(ExportedPreview preview) {
        post(new PreviewSuccessEmitter(this, preview, null));
    }

    public final void onPrepareFailed() {
        post(new PreviewErrorEmitter(this, null));
    }

    /** The export failed: the error its exception maps to. */
    public final void onExportFailed(ExportResult failure) {
        post(new ExportFailureEmitter(this, failure, null));
    }

    /** The run's result (ExportSuccess2 or ExportError), as it is. */
    public final void onExportFinished(ExportResult result) {
        post(new PreviewValueEmitter(this, result, null));
    }

    private void post(kotlin.jvm.functions.Function2 emitter) {
        app.coroutines.CoroutineLauncher.launch(exportScope, ConfigHolder.defaultConfig.settings, null, emitter, 2);
    }
}
