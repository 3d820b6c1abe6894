/*
 * Single shared action instance, and since it has no equals override, comparisons go by identity.
 */
package app.browser;

public final class ShowEmptyAction extends AudioBrowserAction {
    public static final ShowEmptyAction INSTANCE;

    static {
        ShowEmptyAction clickListener = new ShowEmptyAction();
        INSTANCE = clickListener;
    }
}
