/*
 * Another field-less GoalsScreenState subtype that can be held in GoalsScreenUiState.state.
 * Equality holds for any two instances, and the hash is a fixed constant.
 */
package app.goals.events;

public final class GiftSelectionEvent extends GoalsScreenState {
    public static final GiftSelectionEvent INSTANCE = new GiftSelectionEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftSelectionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 206423196;
    }

    @Override
    public final String toString() {
        return "GiftSelection";
    }
}
