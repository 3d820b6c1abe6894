package app.di;

/**
 * Holds a dependency scope so that it can be resolved from later.
 */
public final class ScopeHolder {
    public final Ji.b_2 scope;

    /**
     * Stores the scope reference as given, with no null check.
     */
    public ScopeHolder(Ji.b_2 scope) {
        this.scope = scope;
    }
}
