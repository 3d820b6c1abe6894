/*
 * Holds the single isTopic navigation argument, read from a Bundle by fromBundle, with equality
 * and hashing based on that flag alone.
 */
package app.drarelia;

import app.session.ui.StringBuilderUtils;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class LiveBroadcastAddDetailsArgs implements NavArgs {
    public final boolean isTopic;

    public LiveBroadcastAddDetailsArgs(boolean z) {
        this.isTopic = z;
    }

    /**
     * bundle.getBoolean is read only when StringBuilderUtils.hasArgument reports the isTopic key
     * for this class.
     */
    public static final LiveBroadcastAddDetailsArgs fromBundle(Bundle bundle) {
        // isTopic defaults to true when the bundle does not carry it
        boolean z = StringBuilderUtils.hasArgument(bundle, "bundle", LiveBroadcastAddDetailsArgs.class, "isTopic") ? bundle.getBoolean("isTopic") : true;
        return new LiveBroadcastAddDetailsArgs(z);
    }

    /**
     * Equal for the same instance or for another instance with the same isTopic, which matches
     * hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LiveBroadcastAddDetailsArgs) && this.isTopic == ((LiveBroadcastAddDetailsArgs) obj).isTopic;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isTopic);
    }

    public final String toString() {
        return "LiveBroadcastAddDetailsFragmentArgs(isTopic=" + this.isTopic + ")";
    }
}
