package app.chat.nav;

import navigation2.NavigatorBase;
import navigation2.NavigatorHost;

/**
 * Adds nothing to NavigatorBase; it only binds the base to the given store.
 */
public final class StoreWrapper extends NavigatorBase {
    public StoreWrapper(NavigatorHost store) {
        super(store);
    }
}
