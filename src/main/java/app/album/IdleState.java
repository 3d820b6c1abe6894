/*
 * Declares the single shared IdleState value, compared by identity.
 */
package app.album;

import support.LazySupport;

public final class IdleState extends LazySupport {
    public static final IdleState INSTANCE = new IdleState();
}
