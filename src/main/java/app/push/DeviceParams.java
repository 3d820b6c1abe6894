/*
 * Pairs a device id with a push token as a value object, the payload PushRegistrar sends when
 * registering for push.
 */
package app.push;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceParams {
    public final String deviceId;
    public final String pushToken;

    public DeviceParams(String deviceId, String pushToken) {
        this.deviceId = deviceId;
        this.pushToken = pushToken;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceParams)) {
            return false;
        }
        DeviceParams params = (DeviceParams) other;
        return Intrinsics.areEqual(deviceId, params.deviceId) && Intrinsics.areEqual(pushToken, params.pushToken);
    }

    public int hashCode() {
        // Both fields are dereferenced here, so hashing needs both non-null, although equals
        // accepts nulls.
        return (deviceId.hashCode() * 31) + pushToken.hashCode();
    }

    public String toString() {
        return s4_2.n(new StringBuilder("Params(deviceId=").append(deviceId).append(", pushToken="), pushToken, ")");
    }
}
