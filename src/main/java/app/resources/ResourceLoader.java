/*
 * Opens a resource on the classpath by its path and returns it as an input stream, or null when it
 * is not found.
 */
package app.resources;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceLoader {
    public static InputStream openResourceStream(String string) {
        try {
            Intrinsics.checkNotNullParameter(string, "path");
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            // With no class loader available, the system class loader is used instead.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(string);
            }
            URL uRL = classLoader.getResource(string);
            if (uRL == null) {
                return null;
            }
            URLConnection connection = uRL.openConnection();
            // Turning off caches makes the connection read the resource afresh rather than reuse a
            // cached copy.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable throwable) {
            // rethrow always throws, so checked exceptions reach callers unwrapped; this throw
            // only lets the compiler see that the block ends.
            throw rethrow(throwable);
        }
    }

    // Throws any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
