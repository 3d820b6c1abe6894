/*
 * Effect failure that carries a code name and a message. equals compares both fields through
 * c_2.v, and toString prints them in the form Other(codeName=..., msg=...).
 */
package app.effects.event;

import eg.c_2;

public final class OtherFailure extends EffectFailure {
    public final String codeName;
    public final String msg;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherFailure)) {
            return false;
        }
        OtherFailure otherFailure = (OtherFailure) obj;
        if (!c_2.v(this.codeName, otherFailure.codeName) || !c_2.v(this.msg, otherFailure.msg)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Needs a non-null codeName, while a null msg adds 0. For example, OtherFailure("x", null)
        // hashes to 31 × 120 = 3720.
        int result = this.codeName.hashCode() * 31;
        String str = this.msg;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Other(codeName=" + this.codeName + ", msg=" + this.msg + ')';
    }

    public OtherFailure(String codeName, String msg) {
        this.codeName = codeName;
        this.msg = msg;
    }
}
