package player;

/** A player event's payload, handed to a PlayerEventListener (written from CallbackAdapter kinds 3–9). */
public class PlayerStateEvent {
}
