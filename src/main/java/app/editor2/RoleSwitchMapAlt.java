/*
 * Gives each UserRole ordinal a switch label: AUTHOR gets 1, WATCHER gets 2 and any other role
 * keeps 0. A missing constant leaves its slot at 0 because NoSuchFieldError is caught.
 */
package app.editor2;

import app.editor4.UserRole;

public abstract class RoleSwitchMapAlt {
    public static final int[] $SwitchMap$state$InteractionRole;

    static {
        int[] values = new int[UserRole.values().length];
        try {
            values[UserRole.AUTHOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[UserRole.WATCHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$InteractionRole = values;
    }
}
