package app.effects.event;

import eg.c_2;

/**
 * Effect failure carrying a code name and a message. Equality checks both fields through c_2.v,
 * and toString uses the Remote(codeName=..., msg=...) form.
 */
public final class RemoteFailure extends EffectFailure {
    public final String codeName;
    public final String msg;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteFailure)) {
            return false;
        }
        RemoteFailure remoteFailure = (RemoteFailure) obj;
        if (!c_2.v(this.codeName, remoteFailure.codeName) || !c_2.v(this.msg, remoteFailure.msg)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // codeName must not be null, and a null msg contributes 0. For example, RemoteFailure("c",
        // null) hashes to 31 × 99 = 3069.
        int result = this.codeName.hashCode() * 31;
        String str = this.msg;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Remote(codeName=" + this.codeName + ", msg=" + this.msg + ')';
    }

    public RemoteFailure(String codeName, String msg) {
        this.codeName = codeName;
        this.msg = msg;
    }
}
