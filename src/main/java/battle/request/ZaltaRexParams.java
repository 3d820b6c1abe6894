package battle.request;

import com.google.android.gms.internal.recaptcha.s4_2;

import runtime.Checks;

/**
 * Immutable holder for the three ids read by ZaltaRexJoinRequest. The constructor does not check
 * any id, so each one may be null.
 */
public final class ZaltaRexParams {
    public final String liveBroadcastId;
    public final String hostId;
    public final String battleId;

    public ZaltaRexParams(String liveBroadcastId, String hostId, String battleId) {
        this.liveBroadcastId = liveBroadcastId;
        this.hostId = hostId;
        this.battleId = battleId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and the sibling param types, so a ZaltaRexParamsAlt with the
        // same ids is never equal to this.
        if (!(obj instanceof ZaltaRexParams)) {
            return false;
        }
        ZaltaRexParams zaltaRexParams = (ZaltaRexParams) obj;
        if (!Checks.areEqual(this.liveBroadcastId, zaltaRexParams.liveBroadcastId)) {
            return false;
        }
        if (!Checks.areEqual(this.hostId, zaltaRexParams.hostId)) {
            return false;
        }
        if (!Checks.areEqual(this.battleId, zaltaRexParams.battleId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same fields as equals, each step scaled by 31. Example: liveBroadcastId "a"
        // with the others null gives 97*31*31 = 93217.
        String str = this.liveBroadcastId;
        int i9 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.hostId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.battleId;
        if (str3 != null) {
            i9 = str3.hashCode();
        }
        return hashCode2 + i9;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Param(liveBroadCastId=");
        sb.append(this.liveBroadcastId);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(", battleId=");
        return s4_2.n(sb, this.battleId, ")");
    }
}
