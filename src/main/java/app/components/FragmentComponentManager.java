package app.components;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Makes the application's component once, from its supplier, and hands out that one (the role of Hilt's
 * ApplicationComponentManager, under the name BaseApplication uses).
 */
public final class FragmentComponentManager {
    private final ComponentSupplier supplier;
    private volatile Object component;

    public FragmentComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
