/*
 * Holds a result URI and code for an export and, when asked, posts them together with the preview
 * to the controller's live result. emitResult does something only while the controller's export
 * job exists and is active; otherwise the call does nothing.
 */
package app.export2;

import android.net.Uri;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineLauncher;

import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;

public final class ExportResultListener implements CameraUtils {
    public Uri resultUri;
    public int resultCode;
    public final ExportController controller;
    public final Object tag;

    public ExportResultListener(ExportController exportController, Object obj) {
        this.controller = exportController;
        this.tag = obj;
    }

    /**
     * The tag is passed as the emitter's value, so it must be an ExportedPreview. resultUri and
     * resultCode are read when the emitter runs, not when this method is called.
     */
    public final void emitResult() {
        Job job = this.controller.exportJob;
        if (job != null && job.isActive()) {
            CoroutineScope exportScope = this.controller.exportScope;
            EffectsConfig effectsConfig = ConfigHolder.defaultConfig;
            CoroutineLauncher.launch(exportScope, ConfigHolder.defaultConfig.settings, null, new PreviewUriEmitter(this.controller, this.tag, this, null), 2);
        }
    }
}
