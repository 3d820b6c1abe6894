package app.track;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A non-null delegated property, as Kotlin's Delegates.notNull() makes (EffectCatalog's gif decoder provider,
 * set by the SDK graph's "gifDecoderInitializer" and read by createVideoEffect): reading it before it is set throws.
 */
public final class TrackFormatStore implements ReadWriteProperty<Object, Object> {
    private Object value;

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        Object current = value;
        if (current == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return current;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }
}
