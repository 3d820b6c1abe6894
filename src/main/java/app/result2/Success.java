/*
 * Result variant carrying loaded data; two instances are equal when c_2.v accepts their data, and
 * null data hashes to 0.
 */
package app.result2;

import eg.c_2;

public final class Success extends EffectsLoadingResult {
    public final Object data;

    public Success(Object data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success s = (Success) other;
        return c_2.v(data, s.data);
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + data + ")";
    }
}
