package app.editor2;

import app.editor4.UserRole;

/**
 * Maps each UserRole ordinal to a switch label: AUTHOR is 1, WATCHER is 2, and any other
 * role stays 0.
 */
public abstract class RoleSwitchMap {
    public static final int[] $SwitchMap$state$InteractionRole;

    static {
        int[] values = new int[UserRole.values().length];
        // Each slot is guarded, so a role missing at runtime leaves its slot at 0 and does not
        // stop class loading.
        try {
            values[UserRole.AUTHOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[UserRole.WATCHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$InteractionRole = values;
    }
}
