package m2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Invented name under which bindings call ViewBindings. */
public final class c_2 {
    private c_2() {
    }

    /** ViewBindings.findChildViewById: the first child subtree holding id, never rootView itself. */
    public static <T extends View> T b0(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** media3's FlacFrameReader.checkAndReadFrameHeader (written from MultiHolder's FLAC seeker). */
    public static boolean P(androidx.media3.common.util.ParsableByteArray scratch, O2.u_2 metadata, int frameStartMarker, E2.X_2 sampleNumber) {
        androidx.media3.extractor.FlacFrameReader.SampleNumberHolder holder = new androidx.media3.extractor.FlacFrameReader.SampleNumberHolder();
        boolean found = androidx.media3.extractor.FlacFrameReader.checkAndReadFrameHeader(scratch, metadata.metadata, frameStartMarker, holder);
        sampleNumber.a = holder.sampleNumber;
        return found;
    }

    /**
     * The profile header's loading box content (ComposeUiUtils.UserProfileHeader; nowhere): nothing says what the box
     * holds, so it draws nothing inside the 240-tall box.
     */
    public static void C(androidx.compose.runtime.Composer composer, int changed) {
    }

    /** A clip's file path for ffmpeg (ComposeUiUtils.deleteDraft's preview GIF): a file Uri's path, else the provider's data column. */
    public static String h0(android.content.Context context, android.net.Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : app.util.CommonUtils.getPath(context, uri, false);
    }
}
