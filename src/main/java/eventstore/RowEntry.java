package eventstore;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, the default apply): one metadata row of an event, its name and value. */
public final class RowEntry {
    public final String name;
    public final String value;

    public RowEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
