package matching;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, evaluate): what a query is matched against. */
public interface Matchable {
    boolean matches(player.Query query) throws MatchException;
}
