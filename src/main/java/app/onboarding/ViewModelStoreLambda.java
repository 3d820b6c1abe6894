/*
 * Function0 that returns the ViewModelStore of the ViewModelStoreOwner held in a Lazy, so the
 * owner is resolved only when the store is first needed.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Has no effect on the result, since every branch of invoke returns the same store.
     */
    public final int index;
    public final kotlin.Lazy lazyOwner;

    public ViewModelStoreLambda(kotlin.Lazy lazy, int index) {
        super(0);
        this.index = index;
        this.lazyOwner = lazy;
    }

    public final ViewModelStore getViewModelStore() {
        kotlin.Lazy lazy = this.lazyOwner;
        // getValue initializes the lazy on first use; a value that is not a ViewModelStoreOwner
        // makes the cast throw ClassCastException.
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 17 and default all fall through to the same return, so any index gives
        // getViewModelStore.
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            default:
                return getViewModelStore();
        }
    }
}
