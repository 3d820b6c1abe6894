package support

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt

/** kotlin-reflect's error-type check as VideoSearchRepository calls it. */
object ErrorTypes {
    @JvmStatic
    fun isError(type: KotlinType): Boolean = KotlinTypeKt.isError(type)
}
