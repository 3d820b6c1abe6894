/*
 * Keeps one ViewModelStore per navigation back-stack entry id inside a ViewModel, so the stores
 * live as long as this object. Stores are created on first request, all cleared when this
 * ViewModel is cleared, and listed by id in toString.
 */
package app.navigation2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavViewModelStoreProvider;

import app.lifecycle.ViewModelFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerViewModel extends ViewModel implements NavViewModelStoreProvider {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(2);
    /**
     * Insertion order keeps ids in the order they were first requested, which is the order
     * toString prints them.
     */
    public final LinkedHashMap storesByBackStackEntry = new LinkedHashMap();

    /** The store of a back stack entry, made on its first request (the provider's one member). */
    @Override
    public final ViewModelStore getViewModelStore(String backStackEntryId) {
        ViewModelStore store = (ViewModelStore) this.storesByBackStackEntry.get(backStackEntryId);
        if (store == null) {
            store = new ViewModelStore();
            this.storesByBackStackEntry.put(backStackEntryId, store);
        }
        return store;
    }

    @Override
    public final void onCleared() {
        // Each store is cleared before the map is emptied, so the ViewModels inside are cleared
        // too. A later request for the same id then gets a new, empty store.
        LinkedHashMap stores = this.storesByBackStackEntry;
        Iterator it = stores.values().iterator();
        while (it.hasNext()) {
            ((ViewModelStore) it.next()).clear();
        }
        stores.clear();
    }

    @Override
    public final String toString() {
        // The output looks like NavControllerViewModel{1a2b3c} ViewModelStores (idA, idB), with
        // the identity hash in hex and no trailing comma.
        StringBuilder builder = new StringBuilder("NavControllerViewModel{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("} ViewModelStores (");
        LinkedHashMap stores = this.storesByBackStackEntry;
        Iterator it = stores.keySet().iterator();
        while (it.hasNext()) {
            builder.append((String) it.next());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }
}
