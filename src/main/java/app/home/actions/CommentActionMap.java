/*
 * Builds a lookup table once, when the class loads. The table is indexed by AnalyticsClickEvent
 * ordinal and gives seven comment click constants the case numbers 1 to 7.
 */
package app.home.actions;

// Switch map from click actions to case indexes, used when dispatching comment clicks.
public abstract class CommentActionMap {
    public static final int[] $SwitchMap$app$display$ClickAction;

    static {
        // The array has one slot per constant, and every slot not assigned below stays 0, so
        // unlisted events read as 0.
        int[] is = new int[app.display.AnalyticsClickEvent.values().length];
        // Each assignment sits in its own try. A constant missing at run time (NoSuchFieldError)
        // then leaves only its own slot at 0 instead of failing class loading.
        try {
            is[app.display.AnalyticsClickEvent.EXP_REPLIES_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.COLLAPSE_REPLIES_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.VIEW_MORE_REPLIES_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.LIKE_CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.DIS_LIKE_CLICK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.REPLY_CLICK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.display.AnalyticsClickEvent.LOAD_MORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$ClickAction = is;
    }
}
