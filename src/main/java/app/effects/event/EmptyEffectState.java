/*
 * Stateless PlaybackError singleton; use INSTANCE rather than creating new ones.
 */
package app.effects.event;

public final class EmptyEffectState extends PlaybackError {
    public static final EmptyEffectState INSTANCE = new EmptyEffectState();
}
