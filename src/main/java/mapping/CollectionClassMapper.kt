package mapping

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/** kotlin-reflect's collection class mapper as VideoSearchRepository's type enhancement calls it. */
object CollectionClassMapper {
    @JvmStatic
    fun convertReadOnlyToMutable(descriptor: ClassDescriptor): ClassDescriptor =
        JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(descriptor)
}
