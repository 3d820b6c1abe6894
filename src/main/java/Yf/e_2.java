package Yf;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

/** Invented name for com.squareup.moshi.internal.Util: j is unexpectedNull, e is missingProperty. */
public final class e_2 {
    private e_2() {
    }

    /** unexpectedNull(propertyName, jsonName, reader) */
    public static JsonDataException j(String propertyName, String jsonName, Xf.p_2 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.reader);
    }

    /** missingProperty(propertyName, jsonName, reader) */
    public static JsonDataException e(String propertyName, String jsonName, Xf.p_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.reader);
    }
}
