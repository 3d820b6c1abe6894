/*
 * Three pointer kinds, with no behaviour attached here.
 */
package app.timeline;

public enum PointerKind {
    LEFT_POINTER,
    RIGHT_POINTER,
    EFFECT
}
