/*
 * One class behind three factory roles. create returns a new PoolItem on every call, handle
 * ignores what it is given, and build picks its loader from type.
 */
package com.fenriro.sdk.ve.media;

import executors.ThrowableHandler;
import items.PoolItem;
import loaders.EmptyLoader;
import loaders.LazyLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import pools.ObjectSupplier;
import suppliers.LoaderSupplier;

public final class ObjectFactory implements ObjectSupplier, ThrowableHandler, LoaderFactory {
    public final int type;

    public ObjectFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object create() {
        return new PoolItem();
    }

    /**
     * Throwables passed in here are discarded.
     */
    @Override
    public final void handle(Throwable e) {
    }

    @Override
    public final Loader build(LoaderRegistry unused) {
        // Type 28 gets a LazyLoader whose supplier wraps this factory with code 21. Every other
        // type gets an EmptyLoader.
        switch (this.type) {
            case 28:
                return new LazyLoader(new LoaderSupplier(this, 21), 0);
            default:
                return new EmptyLoader(0);
        }
    }
}
