/*
 * Immutable record of one blur region for export. It holds an id, a type string, start and end
 * times, and the region's CoordinateParams. Equality, hashing and the string form all cover these
 * five fields.
 */
package app.export;

import app.collect.CastAndTextUtils;

import eg.c_2;

import hashing.HashUtils;

public final class ExportBlurData {
    public final long endTime;
    public final String id;
    public final CoordinateParams params;
    public final long startTime;
    public final String type;

    public ExportBlurData(String id, String type, long startTime, long endTime, CoordinateParams params) {
        c_2.E(type, "type");
        this.id = id;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.params = params;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportBlurData)) {
            return false;
        }
        ExportBlurData exportBlurData = (ExportBlurData) obj;
        // The two long times are compared directly with ==, while id, type and params go through
        // c_2.v.
        return c_2.v(this.id, exportBlurData.id) && c_2.v(this.type, exportBlurData.type) && this.startTime == exportBlurData.startTime && this.endTime == exportBlurData.endTime && c_2.v(this.params, exportBlurData.params);
    }

    public int hashCode() {
        // id and params are dereferenced directly here, so an instance holding a null id or null
        // params throws NullPointerException from hashCode. The constructor passes only type to
        // c_2.E.
        return this.params.hashCode() + HashUtils.hashLong(this.endTime, HashUtils.hashLong(this.startTime, CastAndTextUtils.hashStringInt(this.type, this.id.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        return "ExportBlurData(id=" + this.id + ", type=" + this.type + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", params=" + this.params + ")";
    }
}
