/*
 * Holds the two required boolean navigation arguments of the broadcast options screen and reads
 * them from a Bundle, with equality and hashing over both values.
 */
package broadcast;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.session.ui.StringBuilderUtils;

public final class LiveBroadcastOptionsFragmentArgs implements NavArgs {
    public final boolean isCommentsAllowed;
    public final boolean isMicOf;

    /**
     * The parameter order is isMicOf, then isCommentsAllowed, which is the reverse of the field
     * order.
     */
    public LiveBroadcastOptionsFragmentArgs(boolean isMicOf, boolean isCommentsAllowed) {
        this.isMicOf = isMicOf;
        this.isCommentsAllowed = isCommentsAllowed;
    }

    public static final LiveBroadcastOptionsFragmentArgs fromBundle(Bundle bundle) {
        // isMicOf is checked first, so a bundle missing both keys reports only isMicOf; neither
        // argument has a default.
        if (StringBuilderUtils.hasBundleKey(bundle, "bundle", LiveBroadcastOptionsFragmentArgs.class, "isMicOf")) {
            boolean isMicOf = bundle.getBoolean("isMicOf");
            if (bundle.containsKey("isCommentsAllowed")) {
                return new LiveBroadcastOptionsFragmentArgs(isMicOf, bundle.getBoolean("isCommentsAllowed"));
            }
            throw new IllegalArgumentException("Required argument \"isCommentsAllowed\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isMicOf\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveBroadcastOptionsFragmentArgs)) {
            return false;
        }
        LiveBroadcastOptionsFragmentArgs liveBroadcastOptionsFragmentArgs = (LiveBroadcastOptionsFragmentArgs) obj;
        if (this.isMicOf != liveBroadcastOptionsFragmentArgs.isMicOf) {
            return false;
        }
        return this.isCommentsAllowed == liveBroadcastOptionsFragmentArgs.isCommentsAllowed;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isMicOf true with comments
        // off hashes to 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isCommentsAllowed) + (Boolean.hashCode(this.isMicOf) * 31);
    }

    @Override
    public final String toString() {
        return "LiveBroadcastOptionsFragmentArgs(isMicOf=" + this.isMicOf + ", isCommentsAllowed=" + this.isCommentsAllowed + ")";
    }
}
