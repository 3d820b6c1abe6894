/*
 * Navigation arguments for the live stream invite screen. invitedBy, event and liveBroadCastId
 * must be non-null, while fullName and userPhoto may be null. fromBundle reads all five from a
 * Bundle and throws IllegalArgumentException when a key is missing or a required value is null.
 * toBundle writes them back under the same keys. equals, hashCode and toString cover all five
 * fields in the same order, so two instances with equal strings compare equal and hash alike.
 */
package app.livestreams.coroutines;

import android.os.Bundle;

import app.collect.CastAndTextUtils;
import app.session.ui.StringBuilderUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class LiveStreamInviteFragmentArgs implements androidx.navigation.NavArgs {
    public final String event;
    public final String fullName;
    public final String invitedBy;
    public final String liveBroadCastId;
    public final String userPhoto;

    public LiveStreamInviteFragmentArgs(String invitedBy, String event, String fullName, String userPhoto, String liveBroadCastId) {
        // Only these three go through the check; fullName and userPhoto are assigned as given and
        // may be null.
        eg.c_2.E(invitedBy, "invitedBy");
        eg.c_2.E(event, "event");
        eg.c_2.E(liveBroadCastId, "liveBroadCastId");
        this.invitedBy = invitedBy;
        this.event = event;
        this.fullName = fullName;
        this.userPhoto = userPhoto;
        this.liveBroadCastId = liveBroadCastId;
    }

    public static final LiveStreamInviteFragmentArgs fromBundle(Bundle bundle) {
        // invitedBy's presence goes through a helper that also gets the class, while the later
        // keys use containsKey directly.
        if (!StringBuilderUtils.hasBundleKey(bundle, "bundle", LiveStreamInviteFragmentArgs.class, "invitedBy")) {
            throw new IllegalArgumentException("Required argument \"invitedBy\" is missing and does not have an android:defaultValue");
        }
        // Keys are checked in the order invitedBy, event, fullName, userPhoto, liveBroadCastId,
        // and the first failure picks the message; a bundle missing both event and liveBroadCastId
        // reports event.
        String invitedBy = bundle.getString("invitedBy");
        if (invitedBy != null) {
            if (bundle.containsKey("event")) {
                String event = bundle.getString("event");
                if (event != null) {
                    if (bundle.containsKey("fullName")) {
                        // fullName must exist as a key, but its value may be null; the same holds
                        // for userPhoto below.
                        String fullName = bundle.getString("fullName");
                        if (bundle.containsKey("userPhoto")) {
                            String userPhoto = bundle.getString("userPhoto");
                            if (bundle.containsKey("liveBroadCastId")) {
                                String liveBroadCastId = bundle.getString("liveBroadCastId");
                                // As with invitedBy and event, a key that is present but maps to
                                // null is rejected here.
                                if (liveBroadCastId != null) {
                                    return new LiveStreamInviteFragmentArgs(invitedBy, event, fullName, userPhoto, liveBroadCastId);
                                }
                                throw new IllegalArgumentException("Argument \"liveBroadCastId\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"liveBroadCastId\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"userPhoto\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Argument \"invitedBy\" is marked as non-null but was passed a null value.");
    }

    /**
     * A null fullName or userPhoto is stored as a null entry, so the key still exists; fromBundle
     * then reads null back, and the round trip yields equal args.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("invitedBy", this.invitedBy);
        bundle.putString("event", this.event);
        bundle.putString("fullName", this.fullName);
        bundle.putString("userPhoto", this.userPhoto);
        bundle.putString("liveBroadCastId", this.liveBroadCastId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LiveStreamInviteFragmentArgs)) {
                return false;
            }
            LiveStreamInviteFragmentArgs liveStreamInviteFragmentArgs = (LiveStreamInviteFragmentArgs) obj;
            // Fields are compared in constructor order, and the first mismatch returns false.
            if (eg.c_2.v(this.invitedBy, liveStreamInviteFragmentArgs.invitedBy)) {
                if (eg.c_2.v(this.event, liveStreamInviteFragmentArgs.event)) {
                    if (eg.c_2.v(this.fullName, liveStreamInviteFragmentArgs.fullName)) {
                        if (eg.c_2.v(this.userPhoto, liveStreamInviteFragmentArgs.userPhoto)) {
                            if (eg.c_2.v(this.liveBroadCastId, liveStreamInviteFragmentArgs.liveBroadCastId)) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The helper gets event, invitedBy's hash times 31, and 31. Each later step multiplies the
        // running value by 31 before adding the next field's hash, with a null fullName or
        // userPhoto counting as 0, and liveBroadCastId's hash is added last.
        int result = CastAndTextUtils.hashString(this.event, this.invitedBy.hashCode() * 31, 31);
        String name = this.fullName;
        int photoHash = 0;
        int hashCode = (result + (name == null ? 0 : name.hashCode())) * 31;
        String photo = this.userPhoto;
        if (photo != null) {
            photoHash = photo.hashCode();
        }
        return this.liveBroadCastId.hashCode() + ((hashCode + photoHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LiveStreamInviteFragmentArgs(invitedBy=");
        builder.append(this.invitedBy);
        builder.append(", event=");
        builder.append(this.event);
        builder.append(", fullName=");
        // StringBuilder appends a null fullName or userPhoto as the text null.
        builder.append(this.fullName);
        builder.append(", userPhoto=");
        builder.append(this.userPhoto);
        builder.append(", liveBroadCastId=");
        return s4_2.n(builder, this.liveBroadCastId, ")");
    }
}
