package sizing

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** A possibly enhanced type and the number of components it spans (written from VideoSearchRepository). */
data class SizedType(val type: KotlinType?, val subtreeSize: Int)
