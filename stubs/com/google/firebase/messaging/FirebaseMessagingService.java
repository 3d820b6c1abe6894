// Stands in for Firebase Cloud Messaging's FirebaseMessagingService (Firebase messaging is not served here):
// a plain Service that receives nothing; a test or the app's own code may call the two callbacks directly.
// The first commit names the callbacks c (onMessageReceived) and e (onNewToken).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    /** onMessageReceived: a push message arrived. */
    public void c(RemoteMessage message) {
    }

    /** onNewToken: the device's push token changed. */
    public void e(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
