/*
 * A view state with no settings, shared through its single INSTANCE.
 */
package app.camera2;

public final class EmptyState extends ViewState {
    public static final EmptyState INSTANCE = new EmptyState();
}
