/*
 * Trimmer state for editing transitions, holding the selected transition. Equality and hash follow
 * that transition.
 */
package app.trimmer;

import app.effects.transition.TransitionData;

public final class Transitions extends TrimmerState {
    public final TransitionData selectedTransition;

    public Transitions(TransitionData selectedTransition) {
        this.selectedTransition = selectedTransition;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transitions)) {
            return false;
        }
        return eg.c_2.v(this.selectedTransition, ((Transitions) obj).selectedTransition);
    }

    public int hashCode() {
        // Requires a non-null selectedTransition, since its hashCode is called without a check.
        return this.selectedTransition.hashCode();
    }

    public String toString() {
        return "Transitions(selectedTransition=" + this.selectedTransition + ')';
    }
}
