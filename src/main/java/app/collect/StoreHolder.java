/*
 * Creates a MutableState store from the initial value using the DEFAULT policy factory, then
 * passes the same value to ColorResources.attach.
 */
package app.collect;

import logging.ColorResources;
import androidx.compose.runtime.MutableState;

import runtime.StateHolderFactory;

public final class StoreHolder extends VisibilityState {
    public final MutableState store;

    public StoreHolder(Object initialValue) {
        this.store = ColorResources.createStore(initialValue, StateHolderFactory.DEFAULT);
        ColorResources.attach(initialValue);
    }
}
