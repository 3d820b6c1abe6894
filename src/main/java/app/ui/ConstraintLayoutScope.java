package app.ui;

import android.app.Application;

import app.di.viewmodel.AppComponent;
import app.draft.TransactionService;
import app.modules.AppContextHolder;
import app.settings.AppSettings;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * BaseApplication's component supplier (Hilt's ComponentSupplier; the merged lambda `(owner, kind)`):
 * kind 17 makes the application component from the application and the two stateful modules.
 */
public final class ConstraintLayoutScope implements ComponentSupplier {
    private final Object owner;
    private final int kind;

    public ConstraintLayoutScope(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 17:
                return new AppComponent(new AppContextHolder((Application) owner), new AppSettings(), new TransactionService());
            default:
                throw new AssertionError(kind);
        }
    }
}
