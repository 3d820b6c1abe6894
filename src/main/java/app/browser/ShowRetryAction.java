/*
 * Singleton action built at class load, and it is compared by identity.
 */
package app.browser;

public final class ShowRetryAction extends AudioBrowserAction {
    public static final ShowRetryAction INSTANCE;

    static {
        ShowRetryAction clickListener = new ShowRetryAction();
        INSTANCE = clickListener;
    }
}
