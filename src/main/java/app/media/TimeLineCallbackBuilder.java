package app.media;

import android.net.Uri;

/** The fields of a TimeLineCallback, set one by one. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (id 11). */
public final class TimeLineCallbackBuilder {
    public Uri uri;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String label;
    public String id;

    public TimeLineCallbackBuilder(int unused) {
    }
}
