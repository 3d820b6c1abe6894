package eventstore;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter: the cursor rows it groups, and kind 6): a function over a database, a cursor or a request. */
public interface RowMapper {
    Object apply(Object input);
}
