/*
 * Remote response wrapping a map of settings options.
 */
package settings;

import com.ellatro.core.domain.remote.BaseResponse;

import java.util.Map;

import eg.c_2;

public final class SettingsResponse extends BaseResponse {
    public final Map options;

    public SettingsResponse(Map options) {
        c_2.E(options, "options");
        this.options = options;
    }

    /**
     * Equality delegates to the map, so responses whose maps hold equal entries are equal
     * regardless of the map implementation.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SettingsResponse)) {
            return false;
        }
        SettingsResponse other = (SettingsResponse) object;
        if (!c_2.v(this.options, other.options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Map.hashCode sums the hashes of the entries, which keeps this consistent with the
        // map-based equals.
        return this.options.hashCode();
    }

    public final String toString() {
        return "SettingsResponse(options=" + this.options + ")";
    }
}
