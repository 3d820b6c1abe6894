package app.screens;

import functions2.k_2;

/**
 * Mutable holder for an action; the no-argument constructor leaves it null.
 */
public final class ActionHolder {

    public k_2 action;

    public ActionHolder() {
    }

    public ActionHolder(k_2 function1) {
        this.action = function1;
    }
}
