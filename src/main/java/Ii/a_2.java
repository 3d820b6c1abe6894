package Ii;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/** Invented name for Koin's ScopeRegistry companion: c is its rootScopeQualifier ("_root_"). */
public final class a_2 {
    public static final StringQualifier c = ScopeRegistry.Companion.getRootScopeQualifier();

    private a_2() {
    }
}
