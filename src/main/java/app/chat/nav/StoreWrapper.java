/*
 * A NavController subclass built from a Context that adds no behaviour of its own.
 */
package app.chat.nav;

import androidx.navigation.NavController;
import android.content.Context;

public final class StoreWrapper extends NavController {
    public StoreWrapper(Context store) {
        super(store);
    }
}
