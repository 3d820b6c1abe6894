/*
 * Immutable value holding one caption segment: an id, a start and an end time, and the segment
 * text. Equality compares all four fields, the hash folds the same four fields, and toString
 * prints them in field order.
 */
package captions2;

import app.session.ui.StringBuilderUtils;

import hashing.HashUtils;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionsData {
    public final long startTime;
    public final long endTime;
    public final String text;
    public final UUID uuid;

    /**
     * Only text is null-checked here; the other arguments are stored as given.
     */
    public CaptionsData(UUID uuid, long startTime, long endTime, String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.uuid = uuid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionsData)) {
            return false;
        }
        CaptionsData configValue = (CaptionsData) obj;
        return Intrinsics.areEqual(this.uuid, configValue.uuid) && this.startTime == configValue.startTime && this.endTime == configValue.endTime && Intrinsics.areEqual(this.text, configValue.text);
    }

    @Override
    public final int hashCode() {
        // Folds uuid, then startTime, then endTime through HashUtils.hashLong with factor 31, then
        // adds the text hash. Because it uses the same fields as equals, equal segments get equal
        // hashes.
        return this.text.hashCode() + HashUtils.hashLong(this.endTime, HashUtils.hashLong(this.startTime, this.uuid.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CaptionsData(uuid=");
        sb.append(this.uuid);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", text=");
        // The helper receives the text and the closing ')' that ends the printed form.
        return StringBuilderUtils.appendStringChar(sb, this.text, ')');
    }
}
