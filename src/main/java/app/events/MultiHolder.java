/*
 * Minimal form (issue #41) of the first commit's MultiHolder (pending/src/main/java/app/events/, same path), a holder
 * of many kinds: kind 11 alone, a camera image's format and planes as the SDK camera's DeviceInfo shows its first
 * preview image. The other kinds are not in the build (their constructors are absent here).
 */
package app.events;

import android.media.Image;

import com.fenriro.android.sdk.camera.CameraFormats;

import java.util.ArrayList;
import java.util.List;

public final class MultiHolder {
    public int type;
    public int index;
    public Object value;
    public Object extra;

    /**
     * getPlanes() may return null; in that case value is null and the plane list stays empty.
     */
    public MultiHolder(Image image) {
        this.type = 11;
        this.extra = new ArrayList<>();
        this.index = image.getFormat();
        this.value = image.getPlanes() != null ? Integer.valueOf(image.getPlanes().length) : null;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            for (Image.Plane plane : planes) {
                ((List<Object>) (this.extra)).add("Plane{ pixelStride=" + plane.getPixelStride() + ", rowStride=" + plane.getRowStride() + '}');
            }
        }
    }

    /**
     * Only types 11 and 21 have their own text.
     */
    @Override
    public String toString() {
        switch (type) {
            case 11:
                return "ImageData{ format=" + CameraFormats.describeFormat(this.index) + ", planesNum=" + ((Integer) this.value) + ", planes=" + ((List<Object>) (this.extra)) + '}';
            default:
                return super.toString();
        }
    }
}
