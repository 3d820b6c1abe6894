package device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** The device's identity that the request interceptors send (x-device-id) and the push service reads. */
public final class DeviceInfoUtil {
    public final String brand = Build.BRAND;
    public final String model = Build.MODEL;
    private final Context context;

    public DeviceInfoUtil(Context context) {
        this.context = context;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
