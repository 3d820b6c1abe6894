package app.events;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: the text and selection a key command edits). */
public class EditTarget {
    public String text;
    public long selection;
}
