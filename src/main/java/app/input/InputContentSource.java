/*
 * Abstracts one piece of committed content: its description, content and link uris, a permission
 * request, and the underlying platform object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    ClipDescription getDescription();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    Object getInputContentInfo();
}
