/*
 * Builds a table at class load, indexed by AnalyticsClickEvent ordinal, that numbers six reel
 * click constants 1 to 6 and leaves all other slots at 0.
 */
package app.home.actions;

// Switch map from click actions to case indexes, used when dispatching reel clicks.
public abstract class ReelActionMap {
    public static final int[] $SwitchMap$app$display$ClickAction;

    static {
        int[] is = new int[app.display.AnalyticsClickEvent.values().length];
        // Each lookup has its own try, so a constant missing at run time leaves only its own slot
        // at 0. LIKE_CLICK is 1 here but 4 in CommentActionMap, so the two tables are not
        // interchangeable.
        try {
            is[app.display.AnalyticsClickEvent.LIKE_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.COMMENT_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.SHARE_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.USER_PROFILE_CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.FOLLOW_CLICK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.VIDEO_OPTIONS_CLICK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$ClickAction = is;
    }
}
