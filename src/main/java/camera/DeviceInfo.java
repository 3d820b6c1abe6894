/*
 * Mutable set of camera and device details that other code fills in field by field; toString turns
 * it into a multi-line report. The report starts with fixed Build values and the hardware class.
 * It then lists camera facts, prefixing present values with a plus and missing ones with a minus.
 * Empty strings count as missing because TextUtils.isEmpty is true for both null and zero length.
 */
package camera;

import android.os.Build;
import android.text.TextUtils;
import android.util.Size;

import app.effects6.PerformanceClass;
import app.events.MultiHolder;

import java.util.Arrays;

public final class DeviceInfo {
    public boolean backCameraSupported;
    public String[] cameraIds;
    public String cameraInfo;
    public boolean frontCameraSupported;
    public PerformanceClass hardwareClass;
    public String openedCameraId;
    public String previewFormat;
    public MultiHolder previewImage;
    public Size previewSize;
    public Size screenResolution;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("information");
        sb.append("\nHardware.BOARD = ");
        sb.append(Build.BOARD);
        sb.append("\nHardware.HARDWARE = ");
        sb.append(Build.HARDWARE);
        sb.append("\nHardware.DEVICE = ");
        sb.append(Build.DEVICE);
        sb.append("\nHardware.MODEL = ");
        sb.append(Build.MODEL);
        sb.append("\nHardware.MANUFACTURER = ");
        sb.append(Build.MANUFACTURER);
        sb.append("\nHardware.BRAND = ");
        sb.append(Build.BRAND);
        sb.append("\nHardwareClass = ");
        sb.append(this.hardwareClass);
        sb.append("\n\nCamera information\n");
        // An unset cameraIds is reported the same way as an empty list.
        String[] ids = this.cameraIds != null ? this.cameraIds : new String[0];
        // For ids {"0", "1"} the report shows a count of 2, the list [0, 1] and both support
        // flags; with no ids the flags are left out.
        if (ids.length > 0) {
            sb.append("\n+ number of available camera = ");
            sb.append(ids.length);
            sb.append("\n+ available camera ids = ");
            sb.append(Arrays.toString(ids));
            sb.append("\n+ supports front camera = ");
            sb.append(this.frontCameraSupported);
            sb.append("\n+ supports back camera = ");
            sb.append(this.backCameraSupported);
        } else {
            sb.append("\n- no available camera!");
            sb.append(ids.length);
        }
        sb.append("\n");
        if (TextUtils.isEmpty(this.previewFormat)) {
            sb.append("\n- preview format is undefined");
        } else {
            sb.append("\n+ preview format = ");
            sb.append(this.previewFormat);
        }
        // previewImage is printed through its own toString.
        if (this.previewImage != null) {
            sb.append("\n+ Preview image = ");
            sb.append(this.previewImage);
        } else {
            sb.append("\n- Preview image = null");
        }
        if (TextUtils.isEmpty(this.openedCameraId)) {
            sb.append("\n- no opened camera");
        } else {
            sb.append("\n+ opened camera id = [");
            sb.append(this.openedCameraId);
            sb.append("]");
        }
        if (this.screenResolution == null) {
            sb.append("\n- screen resolution is undefined");
        } else {
            sb.append("\n+ screen resolution = ");
            sb.append(this.screenResolution);
        }
        if (this.previewSize == null) {
            sb.append("\n- preview size is undefined");
        } else {
            sb.append("\n+ preview resolution = ");
            sb.append(this.previewSize);
        }
        // cameraInfo is appended as it is, with no label or leading newline, so any layout comes
        // from the string itself.
        if (TextUtils.isEmpty(this.cameraInfo)) {
            sb.append("\n- no available camera info");
        } else {
            sb.append(this.cameraInfo);
        }
        return sb.toString();
    }
}
