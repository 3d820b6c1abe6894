/*
 * Value object for a battle invite: two nullable ids and a required team arrangement list, with
 * field-wise equals, a 31-based hashCode and a readable toString.
 */
package battle.request;

import java.util.List;

import runtime.Checks;

public final class BattleTeamParams {
    public final String liveBroadcastId;
    public final String hostId;
    public final List teamArrangement;

    public BattleTeamParams(String str, String str2, List list) {
        // Only teamArrangement is checked; either id may be null.
        Checks.checkNotNullParameter(list, "teamArrangement");
        this.liveBroadcastId = str;
        this.hostId = str2;
        this.teamArrangement = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Fields are then compared in declaration order, and the
        // first mismatch returns false.
        if (!(obj instanceof BattleTeamParams)) {
            return false;
        }
        BattleTeamParams battleTeamParams = (BattleTeamParams) obj;
        if (!Checks.areEqual(this.liveBroadcastId, battleTeamParams.liveBroadcastId)) {
            return false;
        }
        if (!Checks.areEqual(this.hostId, battleTeamParams.hostId)) {
            return false;
        }
        if (!Checks.areEqual(this.teamArrangement, battleTeamParams.teamArrangement)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.liveBroadcastId;
        int i9 = 0;
        // Null ids add 0. With both ids null the result is teamArrangement.hashCode() + ((0 + 0) *
        // 31), which is just the list's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.hostId;
        if (str2 != null) {
            i9 = str2.hashCode();
        }
        return this.teamArrangement.hashCode() + ((hashCode + i9) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label is Param(...), not the class name.
        return "Param(liveBroadCastId=" + this.liveBroadcastId + ", hostId=" + this.hostId + ", teamArrangement=" + this.teamArrangement + ")";
    }
}
