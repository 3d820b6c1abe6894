// Stands in for Firebase Cloud Messaging's RemoteMessage (Firebase messaging is not served here): the
// message's extras, as the real class keeps them.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
