package io.sentry;

/** Invented name for Sentry's ScopeCallback as the first commit calls it: k(scope) runs against the scope. */
public interface I0_2 {
    void k(L_2 scope);
}
