/*
 * Static pass-through to kotlin-reflect's test of whether a property is an inline class's
 * underlying value; the private constructor blocks instances.
 */
package app.descriptorutils;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;

/** kotlin-reflect's isUnderlyingPropertyOfInlineClass. */
public final class InlineClassChecks {
    private InlineClassChecks() {}

    public static boolean isUnderlyingPropertyOfInlineClass(PropertyDescriptor descriptor) {
        return InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor);
    }
}
