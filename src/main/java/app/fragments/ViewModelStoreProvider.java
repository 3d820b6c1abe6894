/*
 * Function0 wrapper whose tag picks what invoke returns. Tags 0 to 2 and 6 to 15 return the
 * wrapped function's result cast to ViewModelStoreOwner. Every other tag calls the function,
 * discards its result and returns Unit.
 */
package app.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 function;
    public final int tag;

    public ViewModelStoreProvider(int tag, Function0 function0) {
        super(0);
        this.tag = tag;
        this.function = function0;
    }

    /**
     * Every tag calls the function and casts the result to ViewModelStoreOwner; the listed cases and the default
     * behave the same.
     */
    public final ViewModelStoreOwner provideViewModelStore() {
        switch (this.tag) {
            case 0:
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return (ViewModelStoreOwner)((ViewModelStoreOwner)this.function.invoke());
        }
        return (ViewModelStoreOwner)((ViewModelStoreOwner)this.function.invoke());
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0:
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            // Tag 15 reaches the default branch of provideViewModelStore, which performs the same
            // cast.
            case 15: {
                // A result that is not a ViewModelStoreOwner fails the cast with
                // ClassCastException.
                return this.provideViewModelStore();
            }
            // These tags take the same path as the default below: both call invokeUnit and return
            // Unit.
            case 18:
            case 25:
            case 26:
            case 28: {
                this.invokeUnit();
                return unit;
            }
        }
        this.invokeUnit();
        return unit;
    }

    public final void invokeUnit() {
        switch (this.tag) {
            default: {
                // The function's return value is ignored.
                this.function.invoke();
                return;
            }
        }
    }
}
