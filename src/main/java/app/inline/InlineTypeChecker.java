/*
 * A static pass-through that asks kotlin-reflect's TypeUtils whether a given KotlinType accepts
 * null.
 */
package app.inline;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

/** kotlin-reflect's TypeUtils.isNullableType. */
public final class InlineTypeChecker {
    private InlineTypeChecker() {}

    public static boolean isNullableType(KotlinType type) {
        return TypeUtils.isNullableType(type);
    }
}
