/*
 * Progress state of an export: a required preview Uri, an optional audio Uri and an int
 * percentage. Value equality covers all three fields.
 */
package app.export2;

import android.net.Uri;

import app.session.ui.StringBuilderUtils;

import eg.c_2;

public final class ExportProgress extends ExportResult {
    public final Uri preview;
    public final Uri audioUri;
    public final int percentage;

    public ExportProgress(Uri uri, Uri uri2, int i) {
        c_2.E(uri, "preview");
        this.preview = uri;
        this.audioUri = uri2;
        this.percentage = i;
    }

    public ExportProgress(Uri uri) {
        // Starting state: no audio track and 0 percent.
        this(uri, (Uri) null, 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportProgress)) {
            return false;
        }
        ExportProgress exportProgress = (ExportProgress) obj;
        return c_2.v(this.preview, exportProgress.preview) && c_2.v(this.audioUri, exportProgress.audioUri) && this.percentage == exportProgress.percentage;
    }

    public final int hashCode() {
        int hashCode = this.preview.hashCode() * 31;
        Uri uri = this.audioUri;
        // Folds the fields with multiplier 31, and a null audioUri counts as 0. For example,
        // preview hash 5, no audio and 40 percent give (5*31 + 0)*31 + 40 = 4845.
        return Integer.hashCode(this.percentage) + ((hashCode + (uri == null ? 0 : uri.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Progress(preview=");
        sb.append(this.preview);
        sb.append(", audioUri=");
        sb.append(this.audioUri);
        sb.append(", percentage=");
        return StringBuilderUtils.appendIntChar(sb, this.percentage, ')');
    }
}
