package matching;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, evaluate): 1 on a match, 0 on none, -1 when it can't be told. */
public interface PatternFilter {
    int evaluate(Object candidate);
}
