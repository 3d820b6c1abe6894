/*
 * Groups the export destination directory with the media file name helper and the watermark
 * holder; all three must be non-null.
 */
package app.export2;

import android.net.Uri;

import app.audio.MediaFileNameHelper;

import watermark.WatermarkHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSettings {
    public final Uri exportDir;
    public final MediaFileNameHelper mediaFileNameHelper;
    public final WatermarkHolder watermarkBuilder;

    public ExportSettings(Uri uri, MediaFileNameHelper mediaFileNameHelper, WatermarkHolder watermarkHolder) {
        Intrinsics.checkNotNullParameter(uri, "exportDir");
        Intrinsics.checkNotNullParameter(mediaFileNameHelper, "mediaFileNameHelper");
        Intrinsics.checkNotNullParameter(watermarkHolder, "watermarkBuilder");
        this.exportDir = uri;
        this.mediaFileNameHelper = mediaFileNameHelper;
        this.watermarkBuilder = watermarkHolder;
    }
}
