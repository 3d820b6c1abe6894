package app.compose;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a static library function whose JVM name carries Kotlin's value-class suffix (such as
 * "size-3ABfNKs"), which Java source can't spell. Used by the invented-name classes that hand
 * Compose calls straight on.
 */
public final class MangledCalls {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private MangledCalls() {
    }

    public static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // Overloads share a mangled name and arity (Icon of an ImageVector or of a Painter): the key holds the types.
            String key = owner.getName() + '.' + name + java.util.Arrays.toString(types);
            Method m = METHODS.get(key);
            if (m == null) {
                m = owner.getMethod(name, types);
                METHODS.put(key, m);
            }
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a library constructor that Java source can't reach (the synthetic one taking the default mask). */
    public static Object construct(Class<?> owner, Class<?>[] types, Object... args) {
        try {
            return owner.getConstructor(types).newInstance(args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PaddingValues.calculateTopPadding() (a Dp, as its float), whose JVM name carries the value-class suffix. */
    public static float topPadding(androidx.compose.foundation.layout.PaddingValues padding) {
        try {
            return (Float) androidx.compose.foundation.layout.PaddingValues.class.getMethod("calculateTopPadding-D9Ej5fM").invoke(padding);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
