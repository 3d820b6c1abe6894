package player;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, evaluate): what a candidate is matched against. */
public class Query {
    public final String text;

    public Query(String text) {
        this.text = text;
    }
}
