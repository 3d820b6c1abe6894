/*
 * Holds the screen mode navigation began from, a back stack and a returning flag; all three fields
 * are final and set once.
 */
package app.draft;

import app.effects.frame.ScreenMode;

import java.util.Stack;

public final class NavigationState {
    public final ScreenMode entryPoint;
    public final boolean isReturning;
    public final Stack backStack;

    public NavigationState(ScreenMode entryPoint, Stack backStack, boolean isReturning) {
        eg.c_2.E(entryPoint, "entryPoint");
        this.entryPoint = entryPoint;
        this.backStack = backStack;
        this.isReturning = isReturning;
    }
}
