/*
 * Holds the two string navigation arguments of the live broadcast screen and reads them from a
 * Bundle. Each defaults to an empty string when its key is absent, but a key that is present with
 * a null value is rejected.
 */
package broadcast;

import android.os.Bundle;

import com.google.android.gms.internal.recaptcha.s4_2;

import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;

public final class LiveBroadcastFragmentArgs implements NavArgs {
    public final String ownerId;
    public final String ownerPhoto;

    public LiveBroadcastFragmentArgs(String ownerId, String ownerPhoto) {
        eg.c_2.E(ownerId, "ownerId");
        eg.c_2.E(ownerPhoto, "ownerPhoto");
        this.ownerId = ownerId;
        this.ownerPhoto = ownerPhoto;
    }

    public static final LiveBroadcastFragmentArgs fromBundle(Bundle bundle) {
        String ownerId;
        String ownerPhoto = "";
        // Presence of ownerId is tested through StringBuilderUtils.hasBundleKey, while ownerPhoto
        // uses containsKey directly.
        if (StringBuilderUtils.hasBundleKey(bundle, "bundle", LiveBroadcastFragmentArgs.class, "ownerId")) {
            ownerId = bundle.getString("ownerId");
            // getString also returns null when the stored value is not a String, so that case
            // throws here as well.
            if (ownerId == null) {
                throw new IllegalArgumentException("Argument \"ownerId\" is marked as non-null but was passed a null value.");
            }
        } else {
            ownerId = "";
        }
        if (bundle.containsKey("ownerPhoto")) {
            ownerPhoto = bundle.getString("ownerPhoto");
            if (ownerPhoto == null) {
                throw new IllegalArgumentException("Argument \"ownerPhoto\" is marked as non-null but was passed a null value.");
            }
        }
        return new LiveBroadcastFragmentArgs(ownerId, ownerPhoto);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveBroadcastFragmentArgs)) {
            return false;
        }
        LiveBroadcastFragmentArgs liveBroadcastFragmentArgs = (LiveBroadcastFragmentArgs) obj;
        if (!eg.c_2.v(this.ownerId, liveBroadcastFragmentArgs.ownerId)) {
            return false;
        }
        return eg.c_2.v(this.ownerPhoto, liveBroadcastFragmentArgs.ownerPhoto);
    }

    @Override
    public final int hashCode() {
        // Example: ownerId "a" (hash 97) and ownerPhoto "" (hash 0) give 97 * 31 + 0 = 3007.
        return this.ownerPhoto.hashCode() + (this.ownerId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveBroadcastFragmentArgs(ownerId=");
        sb.append(this.ownerId);
        sb.append(", ownerPhoto=");
        return s4_2.n(sb, this.ownerPhoto, ")");
    }
}
