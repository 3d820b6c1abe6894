package qualifiers

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers

/** The qualifiers of a type tree's component by its index (VideoSearchRepository's type enhancement). */
typealias QualifierProvider = (Int) -> JavaTypeQualifiers
