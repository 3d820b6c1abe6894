package app.scope.filter;

import Bh.h_2;
import Bh.r_2;

public final class NonPlatformDependentFilter implements ClassFilter {
    public static final NonPlatformDependentFilter INSTANCE = new NonPlatformDependentFilter();

    @Override
    public boolean accept(h_2 classDescriptor, r_2 declarationProcessor) {
        eg.c_2.E(classDescriptor, "classDescriptor");
        // Accepts a class only when r().v on declarationProcessor is false for the
        // PlatformDependent name.
        return !declarationProcessor.r().v(PlatformDependentNames.PLATFORM_DEPENDENT);
    }
}
