package captions;

/** A playback event handed to a PlayerEventListener (written from CallbackAdapter kind 5). */
public class PlaybackEvent {
}
