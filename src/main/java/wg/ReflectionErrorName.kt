package wg

/** kotlin-reflect's KotlinReflectionInternalError under the first commit's name. */
typealias a_2 = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
