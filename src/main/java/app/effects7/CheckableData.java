/*
 * Holds an arbitrary value paired with a checked flag and compares by both fields. withChecked
 * builds a new pair with a different flag but keeps the same data reference.
 */
package app.effects7;

import app.collect.CastAndTextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CheckableData {

    public final Object data;

    public final boolean checked;

    public CheckableData(Object data, boolean checked) {
        this.data = data;
        this.checked = checked;
    }

    public static CheckableData withChecked(CheckableData checkableData, boolean checked) {
        return new CheckableData(checkableData.data, checked);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckableData)) {
            return false;
        }
        CheckableData checkableData = (CheckableData) obj;
        // areEqual accepts null data on either side, so two pairs with null data and the same flag
        // are equal.
        if (!Intrinsics.areEqual(this.data, checkableData.data)) {
            return false;
        }
        return this.checked == checkableData.checked;
    }

    public final int hashCode() {
        Object obj = this.data;
        // For example, data hashing to 7 with checked true gives 7*31+1 = 218. Null data hashes as
        // 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        boolean isChecked = this.checked;
        return hashCode + (isChecked ? 1 : 0);
    }

    public final String toString() {
        return CastAndTextUtils.appendBoolAndChar(
                new StringBuilder("CheckableData(data=").append(this.data).append(", checked="), this.checked, ')');
    }
}
