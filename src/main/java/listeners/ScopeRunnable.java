package listeners;

/** A block run against a Sentry scope for a gesture tracker (written from CallbackAdapter kind 7; its caller holds it). */
public final class ScopeRunnable {
    public final Object owner;
    public final int kind;
    public final Object scope;

    public ScopeRunnable(Object owner, int kind, Object scope) {
        this.owner = owner;
        this.kind = kind;
        this.scope = scope;
    }
}
