/*
 * Reflection failure thrown as an Error, so catching Exception misses it.
 */
package app.reflect;


/** kotlin-reflect's KotlinReflectionInternalError. */
public class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}
