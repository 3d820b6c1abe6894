package app.result;

import java.util.HashMap;

import app.tags.Tags;

import kotlin.jvm.internal.Intrinsics;

public final class Fetched extends ApiResult {
    public final Tags tags;

    /**
     * Mask 2 keeps the data and drops the message; data must not be null.
     */
    public Fetched(HashMap hashMap, Tags tags) {
        super(hashMap, null, 2);
        Intrinsics.checkNotNullParameter(hashMap, "data");
        this.tags = tags;
    }
}
