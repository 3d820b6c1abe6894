/*
 * Zero-argument Kotlin function that builds a new US-locale SimpleDateFormat on each invoke;
 * MediaFileNameHelper passes the shared INSTANCE when creating its dateFormatter.
 */
package app.audio;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final DateFormatFactory INSTANCE = new DateFormatFactory(0);

    public DateFormatFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss.SSS", Locale.US);
    }
}
