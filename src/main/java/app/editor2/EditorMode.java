/*
 * Two editor modes, NORMAL and DRAFTS, with no data of their own.
 */
package app.editor2;

public enum EditorMode {
    NORMAL,
    DRAFTS
}
