/*
 * Gives Java callers a static entry to kotlin-reflect's createProjection, building a projection of
 * a type with a variance, optionally tied to a type parameter.
 */
package projections

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/** kotlin-reflect's projection maker as VideoSearchRepository's type enhancement calls it. */
object TypeProjections {
    @JvmStatic
    fun createProjection(type: KotlinType, kind: Variance, parameter: TypeParameterDescriptor?): TypeProjection =
        TypeUtilsKt.createProjection(type, kind, parameter)
}
