package app.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import app.export2.ExportSuccess2;
import app.export2.ExportedVideo;
import app.media.MediaResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Minimal form of the first commit's MultiResultContract (the full file is in pending/: its other kinds need the
 * crop screen's and the permission launcher's types, CameraConfig, CropResult, CropCancelled, ServiceRegistry, which
 * exist nowhere). Here only what the post preview launches: the video SDK's flow from a caller-supplied intent, read
 * back as a MediaResult (kind 5 and the default branch), with the first-commit lines of that branch; the first-commit
 * file replaces this one when it compiles.
 */
public final class MultiResultContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public MultiResultContract(int i) {
        this.kind = i;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // URIs are returned only for RESULT_OK with an ExportSuccess2 extra. Every other
        // outcome returns a MediaResult with both URIs null rather than null itself.
        if (i == -1) {
            ExportSuccess2 exportSuccess2 = intent != null ? (ExportSuccess2) intent.getParcelableExtra("EXTRA_EXPORTED_SUCCESS") : null;
            ExportSuccess2 exportSuccess22 = (!(exportSuccess2 instanceof ExportSuccess2) ? null : exportSuccess2);
            if (exportSuccess22 != null) {
                ExportedVideo exportedVideo = (ExportedVideo) CollectionsKt.firstOrNull(exportSuccess22.videoList);
                // The source Uri is null when firstOrNull yields no video, but the preview is still
                // returned.
                Uri uri = exportedVideo != null ? exportedVideo.sourceUri : null;
                Uri uri2 = exportSuccess22.preview;
                return new MediaResult(uri, uri2);
            }
        }
        return new MediaResult(null, null);
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Intent intent3 = (Intent) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // Export has no intent of its own, so a caller that passes null gets an
        // IllegalStateException.
        if (intent3 == null) {
            throw new IllegalStateException("Can not create Intent for video creation".toString());
        }
        return intent3;
    }
}
