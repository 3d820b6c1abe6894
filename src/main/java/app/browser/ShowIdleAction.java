/*
 * Singleton action that the view model puts first into eventQueue.
 */
package app.browser;

public final class ShowIdleAction extends AudioBrowserAction {
    public static final ShowIdleAction INSTANCE;

    static {
        ShowIdleAction clickListener = new ShowIdleAction();
        INSTANCE = clickListener;
    }
}
