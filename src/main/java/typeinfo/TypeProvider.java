/*
 * A single-method contract for reporting a KotlinType, which ClassDescriptorWrapper implements.
 */
package typeinfo;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypeProvider {
    KotlinType getType();
}
