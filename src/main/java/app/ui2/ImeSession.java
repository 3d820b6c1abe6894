package app.ui2;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: the input-method session, marked dirty after a key command). */
public final class ImeSession {
    public boolean dirty;
}
