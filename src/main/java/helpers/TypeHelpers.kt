/*
 * Two static pass-throughs to kotlin-reflect's internal type functions. Each returns exactly what
 * the library function returns for the same arguments.
 */
package helpers

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt

/** kotlin-reflect's type helpers as VideoSearchRepository's type enhancement calls them. */
object TypeHelpers {
    @JvmStatic
    fun toDefaultAttributes(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)

    @JvmStatic
    fun wrapEnhancement(type: UnwrappedType, enhancement: KotlinType?): UnwrappedType = TypeWithEnhancementKt.wrapEnhancement(type, enhancement)
}
