/*
 * Holds three nullable ids with no validation. equals and hashCode use all three in the order
 * liveBroadcastId, hostId, battleId, and toString prints them in that same order.
 */
package battle.request;

import com.google.android.gms.internal.recaptcha.s4_2;

import runtime.Checks;

/**
 * Same shape as ZaltaRexParams but a distinct type, read by ZaltaRexLeaveRequest. Instances of
 * the two types never compare equal.
 */
public final class ZaltaRexParamsAlt {
    public final String liveBroadcastId;
    public final String hostId;
    public final String battleId;

    /**
     * No argument is checked, so any id may be null.
     */
    public ZaltaRexParamsAlt(String str, String str2, String str3) {
        this.liveBroadcastId = str;
        this.hostId = str2;
        this.battleId = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZaltaRexParamsAlt)) {
            return false;
        }
        ZaltaRexParamsAlt zaltaRexParamsAlt = (ZaltaRexParamsAlt) obj;
        // Fields are compared in the same order that hashCode folds them, and the first mismatch
        // returns false.
        if (!Checks.areEqual(this.liveBroadcastId, zaltaRexParamsAlt.liveBroadcastId)) {
            return false;
        }
        if (!Checks.areEqual(this.hostId, zaltaRexParamsAlt.hostId)) {
            return false;
        }
        if (!Checks.areEqual(this.battleId, zaltaRexParamsAlt.battleId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.liveBroadcastId;
        int i9 = 0;
        // Null ids add 0. For example, liveBroadcastId "a" with the others null gives 97 * 31 =
        // 3007, then 3007 * 31 = 93217, plus 0 for battleId.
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
        // The prefix reads Param(liveBroadCastId= rather than the class name, and ZaltaRexParams
        // and ZaltaRexParamsBase use the same prefix, so a log line alone does not show which of
        // the three it came from.
        StringBuilder sb = new StringBuilder("Param(liveBroadCastId=");
        sb.append(this.liveBroadcastId);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(", battleId=");
        return s4_2.n(sb, this.battleId, ")");
    }
}
