package app.result;

import java.util.HashMap;

/**
 * Example: mask 0 keeps both fields, mask 3 keeps neither.
 */
public abstract class ApiResult {
    public final HashMap data;
    public final String message;

    // Bit 1 of the mask drops the data, bit 2 drops the message.
    public ApiResult(HashMap hashMap, String str, int i) {
        this.data = (i & 1) != 0 ? null : hashMap;
        this.message = (i & 2) != 0 ? null : str;
    }
}
