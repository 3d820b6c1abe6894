package enhancement

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * kotlin-reflect's enhanced-type annotations, as VideoSearchRepository's type enhancement adds them. The library's
 * class for them is package-private: it is made by reflection.
 */
object EnhancementAnnotations {
    @JvmField
    val ENHANCED_NULLABILITY_ANNOTATIONS: Annotations =
        kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementKt.getENHANCED_NULLABILITY_ANNOTATIONS()

    @JvmField
    val ENHANCED_MUTABILITY_ANNOTATIONS: Annotations =
        Class.forName("kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.EnhancedTypeAnnotations")
            .getDeclaredConstructor(FqName::class.java)
            .also { it.isAccessible = true }
            .newInstance(JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION) as Annotations
}
