/*
 * Abstract PlaybackError subtype, extended by the coded failure classes such as RemoteFailure.
 */
package app.effects.event;

public abstract class EffectFailure extends PlaybackError {
}
