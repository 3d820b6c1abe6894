// Stand-in for the camera device's close (android.hardware.camera2.impl.CameraDeviceImpl, a device): as on a device,
// a second close does nothing. Robolectric's ShadowCameraDeviceImpl marks the device closed only after it has run the
// device's onClosed runnable, so a close made again from the onClosed callback (the SDK's Camera2.closeDevice does so)
// on the camera's own thread while the first close is still on another thread ran that runnable twice
// ("Don't post #onClosed more than once"), which ended the SDK engine's thread.
package stubs.shadows;

import android.hardware.camera2.impl.CameraDeviceImpl;

import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraDeviceImpl;

@Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
public class ShadowCameraDeviceClose extends ShadowCameraDeviceImpl {
    private final AtomicBoolean closing = new AtomicBoolean();

    @Implementation
    @Override
    protected void close() {
        if (closing.getAndSet(true)) {
            return;
        }
        super.close();
    }
}
