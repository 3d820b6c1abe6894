/*
 * Immutable wrapper around a single ID token, passed to the token-exchange call, with equality and
 * hashing based only on that token.
 */
package app.auth2;

import app.lang.ObjectUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class IdTokenParams {
    public final String idToken;

    public IdTokenParams(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IdTokenParams) && ObjectUtils.areEqual(this.idToken, ((IdTokenParams) obj).idToken);
    }

    @Override
    public final int hashCode() {
        // Delegates to the token's own hash, so idToken must be non-null when hashed.
        return this.idToken.hashCode();
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("Params(idToken="), this.idToken, ")");
    }
}
