/*
 * Holds the fully qualified annotation name that NonPlatformDependentFilter checks functions
 * against.
 */
package app.scope.filter;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependentNames {

    public static final FqName PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");

}
