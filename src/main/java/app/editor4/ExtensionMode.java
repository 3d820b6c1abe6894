/*
 * Two-state mode, EXTENDED or NONE, carrying no data.
 */
package app.editor4;

public enum ExtensionMode {
    EXTENDED, NONE
}
