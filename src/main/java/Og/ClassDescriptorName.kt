package Og

/** kotlin-reflect's ClassDescriptor under the first commit's name. */
typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
