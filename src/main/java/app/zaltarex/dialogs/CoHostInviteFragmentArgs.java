/*
 * Typed navigation arguments for the co-host invite screen, carrying the one required string
 * myHostBroadcastId. fromBundle rebuilds them from a Bundle and rejects both a missing key and a
 * null value with IllegalArgumentException. Equality and hashing depend on that single field only.
 */
package app.zaltarex.dialogs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class CoHostInviteFragmentArgs implements NavArgs {

    public final String myHostBroadcastId;

    public CoHostInviteFragmentArgs(String myHostBroadcastId) {
        // Rejecting null here lets equals, hashCode and CoHostInviteLambda read the field without
        // null checks.
        Intrinsics.checkNotNullParameter(myHostBroadcastId, "myHostBroadcastId");
        this.myHostBroadcastId = myHostBroadcastId;
    }

    public static final CoHostInviteFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked first because Bundle.getString returns null both for an absent key
        // and for a stored null. Checking first lets the two cases fail with different messages.
        if (!StringBuilderUtils.hasBundleKey(bundle, "bundle", CoHostInviteFragmentArgs.class, "myHostBroadcastId")) {
            throw new IllegalArgumentException("Required argument \"myHostBroadcastId\" is missing and does not have an android:defaultValue");
        }
        String myHostBroadcastId = bundle.getString("myHostBroadcastId");
        if (myHostBroadcastId == null) {
            throw new IllegalArgumentException("Argument \"myHostBroadcastId\" is marked as non-null but was passed a null value.");
        }
        return new CoHostInviteFragmentArgs(myHostBroadcastId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoHostInviteFragmentArgs)) {
            return false;
        }
        CoHostInviteFragmentArgs castOther = (CoHostInviteFragmentArgs) other;
        // Two args with the same broadcast id compare equal, which matches hashCode below.
        if (!Intrinsics.areEqual(this.myHostBroadcastId, castOther.myHostBroadcastId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.myHostBroadcastId.hashCode();
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("CoHostInviteFragmentArgs(myHostBroadcastId="), this.myHostBroadcastId, ")");
    }
}
