package app.effects.event;

import eg.c_2;

/**
 * Catch-all effect failure carrying a code name and a message. It is equal to another only when
 * both fields match through c_2.v, and it prints as Unexpected(codeName=..., msg=...).
 */
public final class UnexpectedFailure extends EffectFailure {
    public final String codeName;
    public final String msg;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnexpectedFailure)) {
            return false;
        }
        UnexpectedFailure unexpectedFailure = (UnexpectedFailure) obj;
        if (!c_2.v(this.codeName, unexpectedFailure.codeName) || !c_2.v(this.msg, unexpectedFailure.msg)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // codeName is dereferenced without a check, and a null msg adds 0. For example,
        // UnexpectedFailure("d", null) hashes to 31 × 100 = 3100.
        int result = this.codeName.hashCode() * 31;
        String str = this.msg;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Unexpected(codeName=" + this.codeName + ", msg=" + this.msg + ')';
    }

    public UnexpectedFailure(String codeName, String msg) {
        this.codeName = codeName;
        this.msg = msg;
    }
}
