package app.effects.event;

/**
 * Parent of the editor player's error values (EffectFailure and its kinds, EffectLoadError,
 * EmptyEffectState) that the editor's observers switch on.
 */
public abstract class PlaybackError {
}
