package broadcast;

import app.display.ClickAction;

// Switch table for follow request click actions.
public abstract class FollowRequestClickMapping {
    public static final int[] $SwitchMap$s7$ClickAction;

    static {
        int[] map = new int[ClickAction.values().length];
        // Each entry is guarded, so class init still succeeds if a constant is absent at runtime.
        // Unset slots stay 0 and match no case.
        try {
            map[ClickAction.ACCEPT_FOLLOW_REQUEST_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClickAction.REJECT_FOLLOW_REQUEST_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$s7$ClickAction = map;
    }
}
