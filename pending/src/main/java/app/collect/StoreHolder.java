package app.collect;

import logging.ColorResources;
import app.runtime.StateHolderFactory;
import app.runtime.StoreState;

public final class StoreHolder extends VisibilityState {
    public final StoreState store;

    /**
     * The store is created from the initial value before that value is attached.
     */
    public StoreHolder(Object initialValue) {
        this.store = ColorResources.createStore(initialValue, StateHolderFactory.INSTANCE);
        ColorResources.attach(initialValue);
    }
}
