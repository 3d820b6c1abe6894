package app.live.join;

import follow.FollowAction;

public abstract class FollowActionSwitchMap {
    public static final int[] $SwitchMap$follow$FollowAction;

    static {
        // Slots are indexed by enum ordinal. A caught NoSuchFieldError leaves that slot 0, which
        // no case uses.
        int[] is = new int[FollowAction.values().length];
        try {
            is[FollowAction.FOLLOW_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FollowAction.CANCEL_FOLLOW_REQUEST_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FollowAction.UNFOLLOW_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$follow$FollowAction = is;
    }
}
