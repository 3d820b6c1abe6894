/*
 * Mutable holder for one single-argument Kotlin function, null until set.
 */
package app.screens;

import kotlin.jvm.functions.Function1;

public final class ActionHolder {

    public Function1 action;

    public ActionHolder() {
    }

    public ActionHolder(Function1 function1) {
        this.action = function1;
    }
}
