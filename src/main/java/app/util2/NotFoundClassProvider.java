/*
 * Hands class-id lookups straight on to the kotlin-reflect NotFoundClasses instance given at
 * construction, adding no logic of its own.
 */
package app.util2;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** kotlin-reflect's NotFoundClasses: a stand-in class descriptor for a class id the module lacks. */
public final class NotFoundClassProvider {
    private final NotFoundClasses notFoundClasses;

    public NotFoundClassProvider(NotFoundClasses notFoundClasses) {
        this.notFoundClasses = notFoundClasses;
    }

    /**
     * The raw typeParametersCount list is passed to NotFoundClasses.getClass unchanged, so its
     * contents must follow that library's expectations.
     */
    public ClassDescriptor getOrCreateClass(ClassId classId, List typeParametersCount) {
        return notFoundClasses.getClass(classId, typeParametersCount);
    }
}
