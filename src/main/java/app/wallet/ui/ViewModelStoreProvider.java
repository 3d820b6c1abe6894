/*
 * Wraps a Function0 as another zero-argument function whose behaviour depends on a fixed kind.
 * invoke sends kinds 17 to 28 to viewModelStore, which calls the wrapped function, casts the
 * result to ViewModelStoreOwner and returns that owner's ViewModelStore. Every other kind goes to
 * invokeVoid, which calls the wrapped function and drops its result, after which invoke returns
 * Unit. The wrapped function is called anew on each invoke, so nothing is cached. LevelCardContent
 * builds kind 2 to turn a click handler into its onClick.
 */
package app.wallet.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction; only whether it lies in 17 to 28 changes the outcome, since every
     * case within each range behaves the same.
     */
    public final int kind;
    /**
     * Called once per invoke; for kinds 17 to 28 it must yield a ViewModelStoreOwner, otherwise
     * the cast throws ClassCastException.
     */
    public final Function0 ownerProducer;

    /**
     * super(0) gives the lambda an arity of zero, matching invoke().
     */
    public ViewModelStoreProvider(int id, Function0 function0) {
        super(0);
        this.kind = id;
        this.ownerProducer = function0;
    }

    /**
     * Every case, default included, does the same, so kind 28, which has no case of its own here,
     * still returns the owner's store; a null owner throws NullPointerException on
     * getViewModelStore.
     */
    public final ViewModelStore viewModelStore() {
        int kind = this.kind;
        Function0 ownerProducer = this.ownerProducer;
        switch (kind) {
            case 17:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 18:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 19:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 20:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 21:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 22:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 23:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 24:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 25:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 26:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            case 27:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        }
    }

    /**
     * Callers get different result types by kind: kind 20 returns the owner's ViewModelStore,
     * while kind 2 or kind 40 runs invokeVoid and returns Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invokeVoid();
                return unit;
            case 1:
                invokeVoid();
                return unit;
            case 2:
                invokeVoid();
                return unit;
            case 3:
                invokeVoid();
                return unit;
            case 4:
                invokeVoid();
                return unit;
            case 5:
                invokeVoid();
                return unit;
            case 6:
                invokeVoid();
                return unit;
            case 7:
                invokeVoid();
                return unit;
            case 8:
                invokeVoid();
                return unit;
            case 9:
                invokeVoid();
                return unit;
            case 10:
                invokeVoid();
                return unit;
            case 11:
                invokeVoid();
                return unit;
            case 12:
                invokeVoid();
                return unit;
            case 13:
                invokeVoid();
                return unit;
            case 14:
                invokeVoid();
                return unit;
            case 15:
                invokeVoid();
                return unit;
            case 16:
                invokeVoid();
                return unit;
            case 17:
                return viewModelStore();
            case 18:
                return viewModelStore();
            case 19:
                return viewModelStore();
            case 20:
                return viewModelStore();
            case 21:
                return viewModelStore();
            case 22:
                return viewModelStore();
            case 23:
                return viewModelStore();
            case 24:
                return viewModelStore();
            case 25:
                return viewModelStore();
            case 26:
                return viewModelStore();
            case 27:
                return viewModelStore();
            case 28:
                return viewModelStore();
            default:
                invokeVoid();
                return unit;
        }
    }

    /**
     * Calls the producer only for its side effect and throws away the result; all branches are
     * alike, so any kind that reaches here behaves the same.
     */
    public final void invokeVoid() {
        int kind = this.kind;
        Function0 ownerProducer = this.ownerProducer;
        switch (kind) {
            case 0:
                ownerProducer.invoke();
                return;
            case 1:
                ownerProducer.invoke();
                return;
            case 2:
                ownerProducer.invoke();
                return;
            case 3:
                ownerProducer.invoke();
                return;
            case 4:
                ownerProducer.invoke();
                return;
            case 5:
                ownerProducer.invoke();
                return;
            case 6:
                ownerProducer.invoke();
                return;
            case 7:
                ownerProducer.invoke();
                return;
            case 8:
                ownerProducer.invoke();
                return;
            case 9:
                ownerProducer.invoke();
                return;
            case 10:
                ownerProducer.invoke();
                return;
            case 11:
                ownerProducer.invoke();
                return;
            case 12:
                ownerProducer.invoke();
                return;
            case 13:
                ownerProducer.invoke();
                return;
            case 14:
                ownerProducer.invoke();
                return;
            case 15:
                ownerProducer.invoke();
                return;
            case 16:
                ownerProducer.invoke();
                return;
            default:
                ownerProducer.invoke();
                return;
        }
    }
}
