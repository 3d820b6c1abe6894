/*
 * Two selection modes, with no behaviour attached here.
 */
package app.timeline;

public enum SelectionMode {
    SINGLE,
    MULTI
}
