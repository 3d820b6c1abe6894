package app.editor2;

import state.InteractionRole;

/**
 * Same table as RoleSwitchMap: AUTHOR is 1, WATCHER is 2, and other roles are 0.
 */
public abstract class RoleSwitchMapAlt {
    public static final int[] $SwitchMap$state$InteractionRole;

    static {
        int[] values = new int[InteractionRole.values().length];
        try {
            values[InteractionRole.AUTHOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[InteractionRole.WATCHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$InteractionRole = values;
    }
}
