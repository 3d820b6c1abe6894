package crypto;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit, written from its one caller: ActivityStartupCoroutine hands kind 6 to the
 * editor view model's ViewModelLazy as its store producer, so kind 6 gives the owner's ViewModelStore.
 */
public final class CryptoStreamProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Object owner;
    public final int kind;

    public CryptoStreamProvider(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final ViewModelStore invoke() {
        switch (this.kind) {
            case 6:
                return ((ViewModelStoreOwner) this.owner).getViewModelStore();
            default:
                throw new IllegalStateException("kind " + this.kind + " has no caller");
        }
    }
}
