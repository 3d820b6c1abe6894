/*
 * Marker interface that declares no members.
 */
package app.editor2;

public interface EmptyMarker {
}
