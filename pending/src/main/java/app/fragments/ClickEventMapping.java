package app.fragments;

import app.users.UserClickAction;

// Ordinal lookup table used by switches over UserClickAction.
public abstract class ClickEventMapping {
    public static final int[] $SwitchMap$app$users$UserClickAction;

    static {
        // Sized to the enum's current constants. Unlisted constants keep slot value 0.
        int[] iArr = new int[UserClickAction.values().length];
        // A constant missing at runtime leaves its slot at 0 instead of failing class
        // initialisation.
        try {
            iArr[UserClickAction.PROFILE_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserClickAction.FOLLOW_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserClickAction.UNFOLLOW_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserClickAction.CANCEL_FOLLOW_REQUEST_CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$users$UserClickAction = iArr;
    }
}
