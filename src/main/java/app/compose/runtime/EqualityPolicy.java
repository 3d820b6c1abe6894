package app.compose.runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** compose-runtime's referential equality policy: values are the same only when they are the same instance. */
public final class EqualityPolicy implements SnapshotMutationPolicy<Object> {
    public static final EqualityPolicy INSTANCE = new EqualityPolicy();

    @Override
    public boolean equivalent(Object a, Object b) {
        return a == b;
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
