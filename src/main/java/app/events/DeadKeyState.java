package app.events;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: the accent a dead key left for the next character). */
public final class DeadKeyState {
    public Integer deadKey;
}
