/*
 * Stateless end-of-stream decode event, shared through its single INSTANCE.
 */
package app.media.trim;

public final class EndOfStreamEvent extends DecodeEvent {
    public static final EndOfStreamEvent INSTANCE = new EndOfStreamEvent();
}
