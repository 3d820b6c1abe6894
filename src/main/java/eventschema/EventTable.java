package eventschema;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter: EventDatabase.TABLE): the store's events table. */
public final class EventTable {
    public final String name;

    public EventTable(String name) {
        this.name = name;
    }
}
