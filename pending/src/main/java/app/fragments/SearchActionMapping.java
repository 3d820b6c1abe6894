package app.fragments;

import actions.UserAction;

// Ordinal lookup table used when switching over UserAction.
public abstract class SearchActionMapping {
    public static final int[] $SwitchMap$actions$UserAction;

    static {
        // The array is sized from the enum at runtime. A constant missing at runtime leaves its
        // slot at 0, which matches no case, instead of failing class initialisation.
        int[] map = new int[UserAction.values().length];
        try {
            map[UserAction.PROFILE_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserAction.FOLLOW_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserAction.UNFOLLOW_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserAction.CANCEL_FOLLOW_REQUEST_CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$actions$UserAction = map;
    }
}
