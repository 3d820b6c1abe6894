package app.effects.event;

import eg.c_2;

/**
 * Source-side effect failure with a code name and a message. Both fields take part in equals
 * through c_2.v and are printed as Source(codeName=..., msg=...).
 */
public final class SourceFailure extends EffectFailure {
    public final String codeName;
    public final String msg;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFailure)) {
            return false;
        }
        SourceFailure sourceFailure = (SourceFailure) obj;
        if (!c_2.v(this.codeName, sourceFailure.codeName) || !c_2.v(this.msg, sourceFailure.msg)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Requires codeName to be set, and a null msg counts as 0. For example, SourceFailure("b",
        // null) hashes to 31 × 98 = 3038.
        int result = this.codeName.hashCode() * 31;
        String str = this.msg;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Source(codeName=" + this.codeName + ", msg=" + this.msg + ')';
    }

    public SourceFailure(String codeName, String msg) {
        this.codeName = codeName;
        this.msg = msg;
    }
}
