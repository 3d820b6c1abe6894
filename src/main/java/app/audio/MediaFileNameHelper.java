/*
 * Makes names from the current time and turns such names back into a Date, both through one
 * SimpleDateFormat held in dateFormatter. extractDate takes the URI's last path segment, reshapes
 * it into fileName and parses it. It falls back to the current time when there is no segment or
 * parsing fails.
 */
package app.audio;

import android.net.Uri;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import eg.c_2;

public final class MediaFileNameHelper {

    /**
     * The mode passed is LazyThreadSafetyMode.NONE and SimpleDateFormat is not synchronized, so
     * one helper should be used from one thread.
     */
    public final kotlin.Lazy dateFormatter = Nf.a_2.M0(kotlin.LazyThreadSafetyMode.NONE, DateFormatFactory.INSTANCE);

    /** The media processor's name for formatNow. */
    public final String nextName() {
        return formatNow();
    }

    public final String formatNow() {
        String format = ((SimpleDateFormat) dateFormatter.getValue()).format(new Date());
        c_2.D(format, "dateFormatter.format(Date())");
        return format;
    }

    public static final Date extractDate(MediaFileNameHelper helper, Uri videoUri) {
        String lastPathSegment = videoUri.getLastPathSegment();
        String fileName;
        if (lastPathSegment != null) {
            String str = videoUri.toString();
            c_2.D(str, "videoUri.toString()");
            fileName = Mh.l_2.v1(lastPathSegment, ".".concat(Mh.l_2.r1('.', str, "")), lastPathSegment);
        } else {
            fileName = null;
        }
        try {
            // parse reads from the start of the text and ignores any trailing characters. Null
            // arises only when the URI has no last path segment.
            Date date2 = fileName != null ? ((SimpleDateFormat) helper.dateFormatter.getValue()).parse(fileName) : null;
            if (date2 == null) {
                date2 = new Date();
            }
            return date2;
        } catch (ParseException e) {
            Log.e("MediaFileNameHelper", "Cannot extract date from " + fileName);
            return new Date();
        } catch (NumberFormatException e) {
            Log.e("MediaFileNameHelper", "Cannot extract date from " + fileName);
            return new Date();
        }
    }
}
