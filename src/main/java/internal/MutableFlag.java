package internal;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: whether a key command consumed its event). */
public final class MutableFlag {
    public boolean value;
}
