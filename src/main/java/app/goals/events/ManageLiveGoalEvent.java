/*
 * A GoalsScreenState subtype holding a goal id and a count string, so GoalsScreenUiState.state can
 * carry both values. Both strings feed equality, hashing and toString.
 */
package app.goals.events;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class ManageLiveGoalEvent extends GoalsScreenState {
    public final String count;
    public final String goalId;

    public ManageLiveGoalEvent(String goalId, String count) {
        eg.c_2.E(goalId, "goalId");
        eg.c_2.E(count, "count");
        this.goalId = goalId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageLiveGoalEvent)) {
            return false;
        }
        ManageLiveGoalEvent other = (ManageLiveGoalEvent) obj;
        if (!eg.c_2.v(this.goalId, other.goalId)) {
            return false;
        }
        if (!eg.c_2.v(this.count, other.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the same 31-multiplier scheme as the gift edit event: goalId "g" (103) with
        // count "2" (50) hashes to 103*31+50 = 3243, with int overflow wrapping.
        int result = this.goalId.hashCode() * 31;
        return this.count.hashCode() + result;
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("ManageLiveGoal(goalId=").append(this.goalId).append(", count="), this.count, ")");
    }
}
