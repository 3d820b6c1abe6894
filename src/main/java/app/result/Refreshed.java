/*
 * A result that holds a data map and a ParticipantTile. Mask 2 drops the message. A null map
 * throws after the super constructor has stored it.
 */
package app.result;

import java.util.HashMap;

import app.tags.ParticipantTile;

import kotlin.jvm.internal.Intrinsics;

public final class Refreshed extends ApiResult {
    public final ParticipantTile tags;

    public Refreshed(HashMap hashMap, ParticipantTile tags) {
        super(hashMap, null, 2);
        Intrinsics.checkNotNullParameter(hashMap, "data");
        this.tags = tags;
    }
}
