package app.effects7;

/**
 * The audio browser's track player as its view models take it (written from them; AudioBrowserViewModel casts it to
 * the pending app.editor3.ExoAudioPlayer, which implements it). No member is called through this type.
 */
public interface AudioPlayer {
}
