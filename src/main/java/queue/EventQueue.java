package queue;

import java.util.List;

/**
 * The session's queue of pending events, as SessionState and SessionManager use it: built over a list
 * (SessionManager starts it empty), compared and printed by that list.
 */
public final class EventQueue {
    public final List events;

    public EventQueue(List events) {
        this.events = events;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EventQueue && events.equals(((EventQueue) other).events));
    }

    @Override
    public int hashCode() {
        return events.hashCode();
    }

    @Override
    public String toString() {
        return "EventQueue(events=" + events + ")";
    }
}
