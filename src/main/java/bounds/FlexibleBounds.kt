package bounds

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt

/** kotlin-reflect's flexible bounds as VideoSearchRepository's type enhancement reads them (written from it). */
object FlexibleBounds {
    @JvmStatic
    fun lowerIfFlexible(type: KotlinType): SimpleType = FlexibleTypesKt.lowerIfFlexible(type)

    @JvmStatic
    fun upperIfFlexible(type: KotlinType): SimpleType = FlexibleTypesKt.upperIfFlexible(type)
}
