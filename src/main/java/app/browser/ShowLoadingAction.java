/*
 * Singleton action that reloadForConfig emits into events for the LOCAL source.
 */
package app.browser;

public final class ShowLoadingAction extends AudioBrowserAction {
    public static final ShowLoadingAction INSTANCE;

    static {
        ShowLoadingAction clickListener = new ShowLoadingAction();
        INSTANCE = clickListener;
    }
}
