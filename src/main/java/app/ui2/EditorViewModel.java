package app.ui2;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: the text editor's state that holds a pending dead-key accent). */
public final class EditorViewModel {
    public Integer pendingDeadKey;
}
