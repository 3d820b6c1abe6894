package Dh;

import Og.PrivacyScope;

/** Written from its caller, ClickActionLambda's last kind: hands out the current privacy scope, or null. */
public interface ScopeProvider {
    PrivacyScope getScope();
}
