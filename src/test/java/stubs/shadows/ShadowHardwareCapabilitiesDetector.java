// Stand-in for the video SDK's native core library (native-core-sdk): HardwareCapabilitiesDetector.getAbi()
// is native there. Under Robolectric it reports the ABI that the Android build under test names first.
package stubs.shadows;

import android.os.Build;
import com.fenriro.sdk.core.DeviceAbi;
import com.fenriro.sdk.core.HardwareCapabilitiesDetector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HardwareCapabilitiesDetector.class)
public class ShadowHardwareCapabilitiesDetector {
    @Implementation
    protected static DeviceAbi getAbi() {
        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        switch (abi) {
            case "x86": return DeviceAbi.X86;
            case "x86_64": return DeviceAbi.X86_64;
            case "armeabi-v7a": return DeviceAbi.ARM_V7;
            default: return DeviceAbi.ARM_V8;
        }
    }
}
