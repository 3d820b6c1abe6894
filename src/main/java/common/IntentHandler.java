package common;

import android.content.Intent;
import android.util.Log;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 27): a push intent handled once its task completes; the push stand-in brings none, so it is logged. */
public final class IntentHandler {
    private IntentHandler() {
    }

    public static void handleIntent(Intent intent) {
        Log.d("FirebaseMessaging", "Handled intent " + intent);
    }
}
