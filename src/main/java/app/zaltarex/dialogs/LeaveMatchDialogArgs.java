/*
 * Navigation arguments for the leave-match dialog: three required, non-null strings for the
 * broadcast, the host and the battle. fromBundle checks the keys in a fixed order,
 * liveBroadcastId, then hostId, then battleId. It throws IllegalArgumentException on the first one
 * that is absent or holds null. equals and hashCode both use all three fields.
 */
package app.zaltarex.dialogs;

import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;
import app.internal.AppIntrinsics;
import app.collect.CastAndTextUtils;

import android.os.Bundle;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class LeaveMatchDialogArgs implements NavArgs {
    public final String battleId;
    public final String hostId;
    public final String liveBroadcastId;

    /**
     * Each argument is passed with its name to a not-null check before any field is assigned.
     */
    public LeaveMatchDialogArgs(String liveBroadcastId, String hostId, String battleId) {
        AppIntrinsics.checkNotNullParameter(liveBroadcastId, "liveBroadcastId");
        AppIntrinsics.checkNotNullParameter(hostId, "hostId");
        AppIntrinsics.checkNotNullParameter(battleId, "battleId");
        this.liveBroadcastId = liveBroadcastId;
        this.hostId = hostId;
        this.battleId = battleId;
    }

    public static final LeaveMatchDialogArgs fromBundle(Bundle bundle) {
        // Only this first key goes through the helper, which is given the bundle's name and this
        // class. The other two keys use containsKey.
        if (!StringBuilderUtils.hasBundleKey(bundle, "bundle", LeaveMatchDialogArgs.class, "liveBroadcastId")) {
            throw new IllegalArgumentException("Required argument \"liveBroadcastId\" is missing and does not have an android:defaultValue");
        }
        String liveBroadcastId = bundle.getString("liveBroadcastId");
        if (liveBroadcastId == null) {
            throw new IllegalArgumentException("Argument \"liveBroadcastId\" is marked as non-null but was passed a null value.");
        }
        // Because of the check order, a bundle that has only liveBroadcastId is rejected here,
        // naming hostId, and battleId is never examined.
        if (!bundle.containsKey("hostId")) {
            throw new IllegalArgumentException("Required argument \"hostId\" is missing and does not have an android:defaultValue");
        }
        String hostId = bundle.getString("hostId");
        if (hostId == null) {
            throw new IllegalArgumentException("Argument \"hostId\" is marked as non-null but was passed a null value.");
        }
        // Here the check is inverted: the success path returns inside the block, and a missing
        // battleId falls through to the throw below.
        if (bundle.containsKey("battleId")) {
            String battleId = bundle.getString("battleId");
            if (battleId == null) {
                throw new IllegalArgumentException("Argument \"battleId\" is marked as non-null but was passed a null value.");
            }
            return new LeaveMatchDialogArgs(liveBroadcastId, hostId, battleId);
        }
        throw new IllegalArgumentException("Required argument \"battleId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaveMatchDialogArgs)) {
            return false;
        }
        LeaveMatchDialogArgs other = (LeaveMatchDialogArgs) obj;
        // The fields are compared in the same order they are validated, stopping at the first one
        // that differs.
        if (!AppIntrinsics.areEqual(this.liveBroadcastId, other.liveBroadcastId)) {
            return false;
        }
        if (!AppIntrinsics.areEqual(this.hostId, other.hostId)) {
            return false;
        }
        if (AppIntrinsics.areEqual(this.battleId, other.battleId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The battleId hash is added to the helper's result, which is given hostId, the
        // liveBroadcastId hash times 31, and 31. Equal field values therefore give equal hashes,
        // matching equals.
        return this.battleId.hashCode() + CastAndTextUtils.hashStringInt(this.hostId, this.liveBroadcastId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form LeaveMatchDialogArgs(liveBroadcastId=…, hostId=…, battleId=…).
        StringBuilder sb = new StringBuilder("LeaveMatchDialogArgs(liveBroadcastId=");
        sb.append(this.liveBroadcastId);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(", battleId=");
        return s4_2.n(sb, this.battleId, ")");
    }
}
