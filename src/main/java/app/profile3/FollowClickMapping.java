/*
 * Lookup table from FollowClickTarget ordinals to switch case numbers: FOLLOW_CLICK maps to 1,
 * UNFOLLOW_CLICK to 2, and any other ordinal reads 0.
 */
package app.profile3;

import follow.FollowClickTarget;

public abstract class FollowClickMapping {
    public static final int[] $SwitchMap$follow$FollowClickTarget;

    static {
        int[] ordinals = new int[FollowClickTarget.values().length];
        // Each NoSuchFieldError catch lets the table build even if a constant is absent at run
        // time; that slot then stays 0.
        try {
            ordinals[FollowClickTarget.FOLLOW_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FollowClickTarget.UNFOLLOW_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$follow$FollowClickTarget = ordinals;
    }
}
