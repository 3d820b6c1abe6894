package results

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** One enhanced type component (written from VideoSearchRepository): the type (null: unchanged), its size, warnings. */
data class EnhancementResult(val type: KotlinType?, val subtreeSize: Int, val forWarnings: Boolean)
