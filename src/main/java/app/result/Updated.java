/*
 * Forwards all three arguments unchanged, so for example mask 0 keeps both data and message.
 */
package app.result;

import java.util.HashMap;

public final class Updated extends ApiResult {
    public Updated(HashMap hashMap, String str, int i) {
        super(hashMap, str, i);
    }
}
