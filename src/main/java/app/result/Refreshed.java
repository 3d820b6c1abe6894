package app.result;

import java.util.HashMap;

import com.ellatro.core.data.live.model.Tags;

import kotlin.jvm.internal.Intrinsics;

public final class Refreshed extends ApiResult {
    public final Tags tags;

    /**
     * Mask 2 keeps the data and drops the message; data must not be null.
     */
    public Refreshed(HashMap hashMap, Tags tags) {
        super(hashMap, null, 2);
        Intrinsics.checkNotNullParameter(hashMap, "data");
        this.tags = tags;
    }
}
