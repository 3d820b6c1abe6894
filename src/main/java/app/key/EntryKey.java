/*
 * Value key built from a ThumbResult scope, a label and a ThrottleMode; two keys are equal only
 * when all three match, and hashCode combines the same three fields.
 */
package app.key;

import app.captions.throttle.ThrottleMode;
import app.captions.throttle.ThumbResult;

import kotlin.jvm.internal.Intrinsics;

public final class EntryKey extends BaseKey {
    public final ThumbResult scope;
    public final String label;
    public final ThrottleMode mode;

    public EntryKey(ThumbResult scope, String label, ThrottleMode mode) {
        this.scope = scope;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof app.key.EntryKey) {
            app.key.EntryKey other = (app.key.EntryKey) o;
            return Intrinsics.areEqual(this.scope, other.scope) &&
                    Intrinsics.areEqual(this.label, other.label) &&
                    this.mode == other.mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // scope and mode are dereferenced directly, so both must be non-null for hashing, while a
        // null label hashes as 0.
        int hash = this.scope.hashCode();
        hash = hash * 31 + (this.label != null ? this.label.hashCode() : 0);
        hash = hash * 31 + this.mode.hashCode();
        return hash;
    }
}
