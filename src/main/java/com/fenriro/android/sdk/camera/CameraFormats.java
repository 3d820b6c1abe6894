/*
 * Static helpers that turn camera format codes, output sizes and lens data into short readable
 * strings, plus one lookup of a camera's stream configuration map. describeArray joins the names
 * from describePixelOrImageFormat, while describeSizes and getFocalLengthsDescription summarize a
 * camera's capabilities. No helper keeps state between calls.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.util.SizeF;

import com.google.android.gms.internal.recaptcha.s4_2;

import comparators.SizeComparator;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class CameraFormats {
    /**
     * Always 0; assigned in the static block.
     */
    public static final int UNSET;

    static {
        UNSET = 0;
        HashSet<String> keys = new HashSet<>();
        keys.add("android.jpeg.gpsLocation");
        keys.add("samsung.android");
    }

    /**
     * Joins the format names with ", ". The delimiter is empty before the first item, so there is
     * no leading comma. Example: {1, 35} gives "Pixel.RGBA_8888, Image.YUV_420_888". An empty
     * array gives an empty string, and a null array throws NullPointerException in the loop.
     */
    public static String describeArray(int[] array) {
        StringBuilder builder = new StringBuilder();
        String delimiter = "";

        for (int value : array) {
            builder.append(delimiter);
            builder.append(describePixelOrImageFormat(value));
            delimiter = ", ";
        }

        return builder.toString();
    }

    /**
     * Maps a format code to a name prefixed with Pixel. or Image.; any code not listed falls to
     * the default branch. Example: 17 gives "Image.NV21", while 300 gives "UNKNOWN[0x12c]". Case
     * order does not matter, so 4098 can sit after the larger codes.
     */
    public static String describePixelOrImageFormat(int format) {
        String name;
        switch (format) {
            case 1:
                name = "Pixel.RGBA_8888";
                break;
            case 2:
                name = "Pixel.RGBX_8888";
                break;
            case 3:
                name = "Pixel.RGB_888";
                break;
            case 4:
                name = "Pixel.RGB_565";
                break;
            case 6:
                name = "Pixel.RGBA_5551";
                break;
            case 7:
                name = "Pixel.RGBA_4444";
                break;
            case 8:
                name = "Pixel.A_8";
                break;
            case 9:
                name = "Pixel.L_8";
                break;
            case 10:
                name = "Pixel.LA_88";
                break;
            case 11:
                name = "Pixel.RGB_332";
                break;
            case 16:
                name = "Image.NV16";
                break;
            case 17:
                name = "Image.NV21";
                break;
            case 20:
                name = "Image.YUY2";
                break;
            case 32:
                name = "Image.RAW_SENSOR";
                break;
            case 34:
                name = "Image.PRIVATE";
                break;
            case 35:
                name = "Image.YUV_420_888";
                break;
            case 36:
                name = "Image.RAW_PRIVATE";
                break;
            case 37:
                name = "Image.RAW10";
                break;
            case 38:
                name = "Image.RAW12";
                break;
            case 39:
                name = "Image.YUV_422_888";
                break;
            case 40:
                name = "Image.YUV_444_888";
                break;
            case 41:
                name = "Image.FLEX_RGB_888";
                break;
            case 42:
                name = "Image.FLEX_RGBA_8888";
                break;
            case 256:
                name = "Image.JPEG";
                break;
            case 257:
                name = "Image.DEPTH_POINT_CLOUD";
                break;
            case 538982489:
                name = "Image.Y8";
                break;
            case 540422489:
                name = "Image.Y16";
                break;
            case 842094169:
                name = "Image.YV12";
                break;
            case 1144402265:
                name = "Image.DEPTH16";
                break;
            case 1212500294:
                name = "Image.HEIC";
                break;
            case 1768253795:
                name = "Image.DEPTH_JPEG";
                break;
            case 4098:
                name = "Image.RAW_DEPTH";
                break;
            default:
                name = "UNKNOWN[0x" + Integer.toHexString(format) + "]";
        }

        return name;
    }

    /**
     * Names only codes 1 and 35, the two values Camera2.imageFormat switches between. Any other
     * code is passed to s4_2.j with the "UnknownFormat[" prefix and the closing bracket.
     */
    public static String describeFormat(int format) {
        String name;
        switch (format) {
            case 1:
                name = "PixelFormatType.RGBA_8888";
                break;
            case 35:
                name = "ImageFormat.YUV_420_888";
                break;
            default:
                name = s4_2.j("UnknownFormat[", format, "]");
        }

        return name;
    }

    /**
     * CameraCharacteristics.get returns null when the key is absent, so callers must handle a null
     * map.
     */
    public static StreamConfigurationMap getStreamConfigurationMap(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
        return characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }

    /**
     * Null or empty input gives "[ ]". Otherwise the result reports the largest and smallest size
     * under the comparator and whether 640x480, 1280x720 and 1920x1080 are present. contains
     * matches through Size.equals, which compares width and height.
     */
    public static String describeSizes(Size[] sizes) {
        if (sizes != null && sizes.length > 0) {
            List<Size> sizeList = Arrays.asList(sizes);
            // The same comparator instance orders both max and min, so both ends follow one
            // ordering.
            SizeComparator comparator = new SizeComparator(10); // Camera2.sizeComparator (Camera2 pending)
            Size max = (Size) Collections.max(sizeList, comparator);
            Size min = (Size) Collections.min(sizeList, comparator);
            boolean vga640x480Result = sizeList.contains(new Size(640, 480));
            boolean hd1280x720Result = sizeList.contains(new Size(1280, 720));
            boolean fhd1920x1080Result = sizeList.contains(new Size(1920, 1080));
            // s4_2.o receives the builder, the FHD flag and the closing " ]" to finish the text.
            return s4_2.o(new StringBuilder("[ Max=").append(max).append(", Min=").append(min)
                    .append(", VGA(640x480)=").append(vga640x480Result).append(", HD(1280x720)=").append(hd1280x720Result)
                    .append(", FHD(1920x1080)="), fhd1920x1080Result, " ]");
        } else {
            return "[ ]";
        }
    }

    /**
     * Returns one horizontal field-of-view angle in degrees per focal length, joined by ", ". The
     * result is an empty string when the sensor size or the focal lengths are missing or empty.
     */
    public static String getFocalLengthsDescription(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
        float[] focalLengthsMm = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        SizeF cameraSensorSizeMm = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        StringBuilder builder = new StringBuilder();
        if (cameraSensorSizeMm == null || focalLengthsMm == null || focalLengthsMm.length <= 0) {
            return builder.toString();
        } else {
            String delimiter = "";

            for (float focalLength : focalLengthsMm) {
                builder.append(delimiter);
                // Horizontal field of view in degrees
                double angle = Math.atan((double) (cameraSensorSizeMm.getWidth() * 0.5F / focalLength)) * 2.0D;
                // Example: a sensor 6.4 mm wide with a 4.0 mm lens gives atan(3.2 / 4.0) * 2 ≈
                // 1.3495 rad, printed as "77.32". Locale.ENGLISH keeps the decimal point whatever
                // the device locale.
                builder.append(String.format(Locale.ENGLISH, "%.2f", Math.toDegrees(angle)));
                delimiter = ", ";
            }

            return builder.toString();
        }
    }
}
