/*
 * Keeps three nullable ids. hashCode folds them with a factor of 31, and toString prints them
 * under a Param( prefix.
 */
package battle.request;

import com.google.android.gms.internal.recaptcha.s4_2;

import runtime.Checks;

/**
 * Id triple read by ZaltaRexKickRequest. It equals only another ZaltaRexParamsBase with the
 * same liveBroadcastId, hostId and battleId.
 */
public final class ZaltaRexParamsBase {
    public final String liveBroadcastId;
    public final String hostId;
    public final String battleId;

    /**
     * Nothing is validated; each id may be null.
     */
    public ZaltaRexParamsBase(String str, String str2, String str3) {
        this.liveBroadcastId = str;
        this.hostId = str2;
        this.battleId = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. After it, each id is compared in turn and the first
        // difference returns false.
        if (!(obj instanceof ZaltaRexParamsBase)) {
            return false;
        }
        ZaltaRexParamsBase zaltaRexParamsBase = (ZaltaRexParamsBase) obj;
        if (!Checks.areEqual(this.liveBroadcastId, zaltaRexParamsBase.liveBroadcastId)) {
            return false;
        }
        if (!Checks.areEqual(this.hostId, zaltaRexParamsBase.hostId)) {
            return false;
        }
        if (!Checks.areEqual(this.battleId, zaltaRexParamsBase.battleId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.liveBroadcastId;
        int i9 = 0;
        // Each null id contributes 0. For example, all three null gives 0, and battleId "a" alone
        // gives (0 * 31 + 0) * 31 + 97 = 97.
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
        // The output has the form Param(liveBroadCastId=..., hostId=..., battleId=...), with null
        // ids printed as null by StringBuilder.append.
        StringBuilder sb = new StringBuilder("Param(liveBroadCastId=");
        sb.append(this.liveBroadcastId);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(", battleId=");
        return s4_2.n(sb, this.battleId, ")");
    }
}
