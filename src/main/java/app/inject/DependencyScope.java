package app.inject;

import kotlin.reflect.KClass;

/**
 * Written from its caller (RecordingLimitAction: `scope.get(null, RecordingSettings, null)`): the SDK's Koin scope in
 * the first commit's argument order (qualifier, class, parameters); it looks the class up in Koin's root scope.
 */
public final class DependencyScope {
    public final Object get(Object qualifier, KClass clazz, Object parameters) {
        return org.koin.java.KoinJavaComponent.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz));
    }
}
