/*
 * Wraps a deferred Koin lookup as a no-argument function. The constructor fixes a scope, an
 * optional qualifier and a type index, and each invoke call resolves one instance from that scope,
 * passing no parameters.
 */
package app.di2;

import app.album.SessionStore;
import app.editor3.EditorEvents;
import app.effects7.DraftStore;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves one dependency from the scope; {@code index} selects the requested type.
 */
public final class DependencyLookup extends Lambda implements Function0
{
    /**
     * 0 asks for a String, 1 for SessionStore and 2 for EditorEvents; every other value, negatives
     * included, falls to the default branch and asks for DraftStore.
     */
    public final int index;
    public final Scope scope;
    public final Qualifier qualifier;

    public DependencyLookup(final Scope viewModelOwner, final Qualifier qualifier, final int index) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.index = index;
        this.scope = viewModelOwner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        final int index = this.index;
        final Qualifier qualifier = this.qualifier;
        final Scope viewModelOwner = this.scope;
        switch (index) {
            default: {
                // Nothing is cached here: each call asks the scope again, so whether the same
                // object comes back depends on how that type was registered.
                return viewModelOwner.get(Reflection.getOrCreateKotlinClass(DraftStore.class), qualifier, null);
            }
            case 0: {
                return viewModelOwner.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
            }
            case 1: {
                return viewModelOwner.get(Reflection.getOrCreateKotlinClass(SessionStore.class), qualifier, null);
            }
            case 2: {
                return viewModelOwner.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), qualifier, null);
            }
        }
    }
}
