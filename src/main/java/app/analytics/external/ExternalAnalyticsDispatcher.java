/*
 * Turns a CommonUtils event into a JSON object and logs the text under two tags. The object holds
 * the event's format name under "name" and its toJson output under "data". The receiver given at
 * construction must be an EmptyAnalyticsReceiver, because dispatch casts it to that type on every
 * call.
 */
package app.analytics.external;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

import app.util2.CommonUtils;

import eg.c_2;

public final class ExternalAnalyticsDispatcher {
    public final DeviceStateCallback receiver;

    public ExternalAnalyticsDispatcher(DeviceStateCallback deviceStateCallback) {
        c_2.E(deviceStateCallback, "receiver");
        this.receiver = deviceStateCallback;
    }

    public final void dispatch(CommonUtils commonUtils) {
        try {
            JSONObject eventJson = new JSONObject();
            eventJson.put("name", commonUtils.getFormatName());
            // The event's own JSON is nested as an object, so ExternalEvent("s", "e", "home")
            // yields name s, with data holding name e and screen home.
            eventJson.put("data", commonUtils.toJson());
            String json = JSONObjectInstrumentation.toString(eventJson);
            c_2.D(json, "eventBuilder.build().toString()");
            Log.d("ExternalSdkAnalytics", "Dispatch external event = ".concat(json));
            ((EmptyAnalyticsReceiver) this.receiver).getClass();
            Log.d("EmptyAnalyticsReceiver", "onEventReceived = ".concat(json));
        } catch (Throwable th) {
            // Any failure, including a checked JSONException from put or toJson, is thrown on
            // unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
