package app.scope.filter;

public abstract class PlatformDependentNames {

    /**
     * NonPlatformDependentFilter rejects classes for which r().v reports this name.
     */
    public static final mh.d_2 PLATFORM_DEPENDENT = new mh.d_2("kotlin.internal.PlatformDependent");

}
