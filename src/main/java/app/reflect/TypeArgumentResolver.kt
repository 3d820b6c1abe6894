package app.reflect

import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

// Resolves the parameterized generic superclass of a class using reflection
object TypeArgumentResolver {

    val typeArgumentResolutionCache = ConcurrentHashMap<Any, Any>()

    /** The binding classes' bind(View) per model class (`DispatchLambda` kind 11): the resolution cache. */
    val binders get() = typeArgumentResolutionCache

    fun findParameterizedType(c: Class<*>): ParameterizedType = getSuperclassType(c)

    fun getSuperclassType(c: Class<*>): ParameterizedType {
        // walk up the hierarchy until a parameterized superclass is found
        val upScheme = c.genericSuperclass
        // Raw superclasses are followed upward; past Object the superclass is null, so the cast
        // throws.
        return if (upScheme is ParameterizedType) upScheme else getSuperclassType(upScheme as Class<*>)
    }
}
