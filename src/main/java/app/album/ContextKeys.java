/*
 * Declares five distinct ContextKeys singletons named for io, main, default, unconfined and
 * immediate. Each is its own instance, so they differ by identity.
 */
package app.album;

import coroutines.MathUtils;

public final class ContextKeys extends MathUtils {
    public static final ContextKeys ioKey = new ContextKeys();
    public static final ContextKeys mainKey = new ContextKeys();
    public static final ContextKeys defaultKey = new ContextKeys();
    public static final ContextKeys unconfinedKey = new ContextKeys();
    public static final ContextKeys immediateKey = new ContextKeys();
}
