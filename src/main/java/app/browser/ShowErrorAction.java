/*
 * Singleton action, emitted by AudioBrowserUpdateHandler for a ConnectionError and compared by
 * identity.
 */
package app.browser;

public final class ShowErrorAction extends AudioBrowserAction {
    public static final ShowErrorAction INSTANCE;

    static {
        ShowErrorAction clickListener = new ShowErrorAction();
        INSTANCE = clickListener;
    }
}
