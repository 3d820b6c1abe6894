/*
 * Immutable value that ties a numeric id to a transport context and an event, compared and hashed
 * on all three fields.
 */
package app.persistence;

public final class PersistedEvent {
    public final long id;
    public final xb.i_2 transportContext;
    public final xb.h_2 event;

    public PersistedEvent(long id, xb.i_2 transportContext, xb.h_2 event) {
        this.id = id;
        // Only the transport context is checked for null; the event is stored as given.
        if (transportContext != null) {
            this.transportContext = transportContext;
            this.event = event;
            return;
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent persistedEvent = (PersistedEvent) obj;
        if (this.id != persistedEvent.id || !this.transportContext.equals(persistedEvent.transportContext) || !this.event.equals(persistedEvent.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XORing its high and low halves, then each field is
        // mixed in by XOR and multiplication by 1000003, covering the same fields equals compares.
        long j = this.id;
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
