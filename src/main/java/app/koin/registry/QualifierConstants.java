package app.koin.registry;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/** Invented name for Koin's ScopeRegistry companion: ROOT is its rootScopeQualifier ("_root_"). */
public final class QualifierConstants {
    public static final StringQualifier ROOT = ScopeRegistry.Companion.getRootScopeQualifier();

    private QualifierConstants() {
    }
}
