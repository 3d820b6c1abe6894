/*
 * An immutable snapshot that combines a GoalsScreenState with two gift lists, gifts and
 * selectedGifts. New snapshots come either from the constructor or from copy$default, which
 * replaces only the fields a bit mask leaves unset. equals, hashCode and toString cover all three
 * fields. The lists are stored as given and not copied, so their contents stay shared with whoever
 * passed them in.
 */
package app.goals.events;

import com.app.ellatro.features.live.details.data.Gift;

import java.util.ArrayList;
import java.util.List;

import hashing.HashUtils;

public final class GoalsScreenUiState {
    public final List<Gift> gifts;
    public final List<Gift> selectedGifts;
    public final GoalsScreenState state;

    public GoalsScreenUiState(GoalsScreenState state, List<Gift> selectedGifts, List<Gift> gifts) {
        eg.c_2.E(state, "state");
        eg.c_2.E(selectedGifts, "selectedGifts");
        eg.c_2.E(gifts, "gifts");
        this.state = state;
        this.selectedGifts = selectedGifts;
        this.gifts = gifts;
    }

    /**
     * Each set mask bit takes that field from the source snapshot instead of the argument: 1 for
     * state, 2 for selectedGifts, 4 for gifts. For mask 5, state and gifts come from the source,
     * and only the passed selected list is used.
     */
    public static GoalsScreenUiState copy$default(GoalsScreenUiState goalsScreenUiState, GoalsScreenState state, ArrayList arrayList, List list, int mask) {
        List selected = arrayList;
        if ((mask & 1) != 0) {
            state = goalsScreenUiState.state;
        }
        if ((mask & 2) != 0) {
            selected = goalsScreenUiState.selectedGifts;
        }
        if ((mask & 4) != 0) {
            list = goalsScreenUiState.gifts;
        }
        // With mask 0 this call is the only dereference of the source, so a null source still
        // fails here with a NullPointerException.
        goalsScreenUiState.getClass();
        eg.c_2.E(state, "state");
        eg.c_2.E(selected, "selectedGifts");
        eg.c_2.E(list, "gifts");
        return new GoalsScreenUiState(state, selected, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalsScreenUiState)) {
            return false;
        }
        GoalsScreenUiState goalsScreenUiState = (GoalsScreenUiState) obj;
        return eg.c_2.v(this.state, goalsScreenUiState.state) && eg.c_2.v(this.selectedGifts, goalsScreenUiState.selectedGifts) && eg.c_2.v(this.gifts, goalsScreenUiState.gifts);
    }

    @Override
    public final int hashCode() {
        return this.gifts.hashCode() + HashUtils.combineHash(this.selectedGifts, this.state.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GoalsScreenUIState(state=");
        builder.append(this.state);
        builder.append(", selectedGifts=");
        builder.append(this.selectedGifts);
        builder.append(", gifts=");
        builder.append(this.gifts);
        builder.append(")");
        return builder.toString();
    }
}
