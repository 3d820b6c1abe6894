package app.track;

import kotlin.reflect.KProperty;

/**
 * A non-null delegated property, as Kotlin's Delegates.notNull() makes (EffectCatalog's gif decoder provider,
 * set by the SDK graph's "gifDecoderInitializer" and read by createVideoEffect; the setter is called without the
 * owner, as AppDependencyFactory calls it): reading it before it is set throws.
 */
public final class TrackFormatStore {
    private Object value;

    public Object getValue(Object thisRef, KProperty<?> property) {
        Object current = value;
        if (current == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return current;
    }

    public void setValue(KProperty<?> property, Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }
}
