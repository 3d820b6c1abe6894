/*
 * A field-less GoalsScreenState subtype, so it can be stored in GoalsScreenUiState.state. All
 * instances compare equal and hash to one constant, which makes INSTANCE representative of them
 * all.
 */
package app.goals.events;

public final class EditYourLiveGoalEvent extends GoalsScreenState {
    public static final EditYourLiveGoalEvent INSTANCE = new EditYourLiveGoalEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditYourLiveGoalEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2034687940;
    }

    @Override
    public final String toString() {
        return "EditYourLiveGoal";
    }
}
