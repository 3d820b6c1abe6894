package app.di;

/**
 * Holds a dependency scope so that it can be resolved from later.
 */
public final class ScopeHolder {
    public final org.koin.core.scope.Scope scope;

    /**
     * Stores the scope reference as given, with no null check.
     */
    public ScopeHolder(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }
}
