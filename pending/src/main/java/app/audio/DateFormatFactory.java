package app.audio;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatFactory extends yg.l_2 implements xg.a_2 {

    public static final DateFormatFactory INSTANCE = new DateFormatFactory(0);

    public DateFormatFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        // SimpleDateFormat is not thread-safe, so every call builds a fresh instance.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss.SSS", Locale.US);
    }
}
