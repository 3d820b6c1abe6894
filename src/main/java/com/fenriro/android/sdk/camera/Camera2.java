/*
 * Opens one Camera2 device and streams its preview frames into an ImageReader, reporting state and
 * errors to a message sink. The constructor checks each camera's facing, builds a text dump of
 * every camera's capabilities and chooses the static pixel format. setCameraFacing then finds a
 * camera that faces the requested way, reads its characteristics into the fields (preview size,
 * zoom crop, fps ranges, metering support) and opens it. createPreviewSession needs previewSize
 * already set. It builds the reader and frame listener and starts a capture session, while
 * createRequestBuilder and sendCaptureRequest turn the stored fields into preview requests.
 */
package com.fenriro.android.sdk.camera;

import camera.CameraCallback;
import camera.CameraCaptureListener;
import camera.CameraController;
import camera.CameraEventSink;
import camera.CameraFacing;
import camera.CameraMessageHandler;
import camera.DeviceInfo;
import camera.ScalingMode;

import app.effects6.CameraConfig;
import app.effects6.PerformanceClass;
import comparators.SizeComparator;
import app.session.ui.StringBuilderUtils;
import app.coroutines.CoroutineLauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.fenriro.sdk.core.params.CameraOrientation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Instrumented
@SuppressWarnings({
        "squid:S1198",
        "squid:S2259",
        "squid:S1854",
        "squid:S1172",
})
class Camera2 implements CameraController {

    static {
        // Runs once, when the class is first initialised, so the native method behind processFrame
        // is bound before any frame arrives.
        System.loadLibrary("native-camera-sdk");
    }

    public static final long TIMEOUT_SHORT_NANOS = TimeUnit.SECONDS.toNanos(3);
    public static final long TIMEOUT_LONG_NANOS = TimeUnit.SECONDS.toNanos(6);

    public static final Size FULL_HD_SIZE = new Size(1920, 1080);
    public static final Size HD_SIZE = new Size(1280, 720);
    public static final Size VGA_SIZE = new Size(640, 480);
    public static final Size NHD_SIZE = new Size(640, 360);
    public static final Size DEFAULT_PREVIEW_SIZE = FULL_HD_SIZE;

    // Compares JPEG sizes when readCharacteristics picks outputSize with Collections.max.
    public static final SizeComparator sizeComparator = new SizeComparator(10);

    // Static, so every instance shares one format. The constructor sets it from preferences or the
    // brand check, and createPreviewSession may switch it to YUV_420_888 for all instances.
    public static int imageFormat;

    // Largest JPEG size below the pixel limit; readCharacteristics resets it to Full HD before it
    // searches.
    public Size outputSize = FULL_HD_SIZE;

    public final Context context;
    public final CameraConfig cameraConfig;
    public final PerformanceClass performanceClass;
    public final Size preferredSize;
    public final boolean isXiaomi;

    public CameraFacing cameraFacing = CameraFacing.BACK;

    // These three values are copied into each new CameraFrameListener, so changes made after a
    // session is created do not reach that listener.
    public CameraOrientation cameraOrientation;
    public boolean mirrored;
    public int screenOrientation;

    public final CameraManager cameraManager;
    public final CameraEventSink eventSink;
    public final CameraCallback frameProcessor;

    public final Handler handler;

    // Set by readCharacteristics from the selected camera and read by selectFpsRange through
    // createRequestBuilder.
    public Range[] fpsRanges;

    // The region flags, array size and zoom cap all come from the camera chosen in
    // setCameraFacing. They stay at their previous values until another camera is read.
    public boolean aeRegionsSupported;
    public boolean afRegionsSupported;
    public Rect activeArraySize;
    public Float maxDigitalZoom;

    public CameraDevice cameraDevice;

    public Size previewSize;

    // Scaled over 0..1000 by readCharacteristics into a zoom factor between 1 and maxDigitalZoom;
    // the default 0 means no crop.
    public int zoomLevel;
    public Rect cropRegion;
    public Rect aeRegion;

    public boolean flashEnabled;

    public ImageReader imageReader;
    public ImageReader stillImageReader;

    public CameraCaptureSession captureSession;

    // True from the moment openCamera is requested until stopPreview, closeDevice or an open
    // failure clears it. createRequestBuilder refuses to build while it is false.
    public boolean cameraOpening;
    public boolean frameReady;

    public final DeviceInfo deviceInfo;

    public ScalingMode fpsMode;
    // Each callback object receives this instance; the public fields above are the state they
    // share with the static methods here.
    public final CameraStateCallback openCallback = new CameraStateCallback(this);
    public final CaptureFailedCallback sessionCallback = new CaptureFailedCallback(this);
    public final BoardActionCallback imageCallback = new BoardActionCallback(this);
    public final CameraOwner deviceCallback = new CameraOwner(this);

    public Camera2(CameraMessageHandler eventSink,
            CameraCallback frameCallback,
            Context context,
            CameraConfig cameraConfig,
            Size preferredSize,
            PerformanceClass performanceClass,
            ScalingMode fpsMode) {
        // Gives deviceInfo empty defaults first, so it is fully populated even if the camera
        // queries below throw.
        this.deviceInfo = new DeviceInfo();
        this.deviceInfo.frontCameraSupported = false;
        this.deviceInfo.backCameraSupported = false;
        this.deviceInfo.cameraIds = new String[0];
        this.deviceInfo.previewFormat = "";    // NULL, if device does not support selected preview format
        this.deviceInfo.cameraInfo = "";       // Physical properties of camera frontend
        this.deviceInfo.openedCameraId = "";   // NULL, if camera has not been opened yet
        this.deviceInfo.screenResolution = null;     // Do we need it here?
        this.deviceInfo.previewSize = null;
        this.deviceInfo.hardwareClass = null;

        this.context = context;
        this.cameraConfig = cameraConfig;
        this.performanceClass = performanceClass;
        this.deviceInfo.hardwareClass = performanceClass;
        // Swaps width and height of the requested size. A 360x640 request becomes VGA 640x480
        // rather than 640x360, and for example 1080x1920 becomes 1920x1080.
        this.preferredSize = preferredSize.getWidth() == NHD_SIZE.getHeight()
                && preferredSize.getHeight() == NHD_SIZE.getWidth() ? VGA_SIZE : new Size(preferredSize.getHeight(), preferredSize.getWidth());
        Log.d("CameraFenriro", "Defined preferred size = " + this.preferredSize);
        this.isXiaomi = CoroutineLauncher.isBrand("xiaomi");
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.eventSink = eventSink;
        this.frameProcessor = frameCallback;
        this.handler = new Handler();

        // The same what=2 message that stopPreview sends; it is posted together with a false flag
        // before any camera is opened.
        Message stateMessage = new Message();
        stateMessage.what = 2;
        eventSink.sendMessage(stateMessage);
        eventSink.sendBoolean(false);

        // Samsung devices always use YUV_420_888. Other devices read the format stored under the
        // version-specific key, default to RGBA_8888, and reset any stored value other than these
        // two to RGBA_8888.
        if (!CoroutineLauncher.isBrand("samsung")) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            imageFormat = preferences.getInt(getCameraPreferenceKey(context), PixelFormat.RGBA_8888);
            if (imageFormat != PixelFormat.RGBA_8888 && imageFormat != ImageFormat.YUV_420_888) {
                imageFormat = PixelFormat.RGBA_8888;
            }
        } else {
            imageFormat = ImageFormat.YUV_420_888;
        }
        // The returned description is discarded here; createPreviewSession stores it later in
        // deviceInfo.previewFormat.
        CameraFormats.describeFormat(imageFormat);

        this.fpsMode = fpsMode;

        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            deviceInfo.cameraIds = cameraIds;

            // The first camera whose LENS_FACING matches ends the search; a null facing never
            // counts.
            CameraFacing targetCameraType = CameraFacing.FRONT;

            boolean frontSupported = false;
            for (String cameraId : cameraIds) {
                Integer facingInteger = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                if (facingInteger != null && facingInteger == targetCameraType.getValue()) {
                    frontSupported = true;
                    break;
                }
            }
            deviceInfo.frontCameraSupported = frontSupported;

            boolean backSupported = false;
            for (String cameraId : cameraIds) {
                Integer facingInteger = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                if (facingInteger != null && facingInteger == CameraFacing.BACK.getValue()) {
                    backSupported = true;
                    break;
                }
            }
            deviceInfo.backCameraSupported = backSupported;

            // Builds one readable block per camera: facing, sensor orientation, focal lengths, AE
            // region count, zoom cap, fps ranges and the stream formats and sizes.
            StringBuilder cameraInfo = new StringBuilder();
            for (String cameraId : cameraIds) {
                Range[] fpsRanges = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                String fpsInfo = fpsRanges == null ? null : Arrays.toString(fpsRanges);

                cameraInfo.append("\n\n camera id = [").append(cameraId).append(", ");
                Integer lensFacing = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);

                String lensFacingCode;
                if (lensFacing == null) {
                    // Only reached when lensFacing is null, so the text reads "UNKNOWN_FACING =
                    // null".
                    lensFacingCode = "UNKNOWN_FACING = " + lensFacing;
                } else {
                    switch (lensFacing) {
                        case CameraCharacteristics.LENS_FACING_FRONT:
                            lensFacingCode = "LENS_FACING_FRONT";
                            break;
                        case CameraCharacteristics.LENS_FACING_BACK:
                            lensFacingCode = "LENS_FACING_BACK";
                            break;
                        case CameraCharacteristics.LENS_FACING_EXTERNAL:
                            lensFacingCode = "LENS_FACING_EXTERNAL";
                            break;
                        default:
                            lensFacingCode = "UNKNOWN_FACING = " + lensFacing;
                    }
                }

                cameraInfo.append(lensFacingCode).append("]");

                Integer sensorOrientation = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
                String sensorOrientationStr = "";
                if (sensorOrientation != null) {
                    sensorOrientationStr = sensorOrientation.toString();
                }

                if (sensorOrientation == null || TextUtils.isEmpty(sensorOrientationStr)) {
                    cameraInfo.append("\n+ sensor orientation = null");
                } else {
                    cameraInfo.append("\n+ sensor orientation = ").append(sensorOrientationStr);
                }

                String foVs = CameraFormats.getFocalLengthsDescription(cameraManager, cameraId);
                if (TextUtils.isEmpty(foVs)) {
                    cameraInfo.append("\n- can't get FoVs ");
                } else {
                    cameraInfo.append("\n+ FoVs = ").append(foVs);
                }

                Integer maxAERegions = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                // A missing key is shown as 0 regions and a missing zoom cap as 1.0, the values
                // that mean the feature is absent.
                cameraInfo.append("\n+ Max AutoExposure Regions = ").append(maxAERegions != null ? maxAERegions : 0);

                Float maxDigitalZoom = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                cameraInfo.append("\n+ Max Zoom = ").append(maxDigitalZoom != null ? maxDigitalZoom : 1.0F);

                if (TextUtils.isEmpty(fpsInfo)) {
                    cameraInfo.append("\n- does not support fps ranges");
                } else {
                    cameraInfo.append("\n+ fps ranges = ").append(fpsInfo);
                }

                String inputFormats = CameraFormats.describeArray(CameraFormats.getStreamConfigurationMap(cameraManager, cameraId).getInputFormats());
                cameraInfo.append("\n+ input formats = ").append(inputFormats);
                String outputFormats = CameraFormats.describeArray(CameraFormats.getStreamConfigurationMap(cameraManager, cameraId).getOutputFormats());
                cameraInfo.append("\n+ output formats = ").append(outputFormats);
                String imageReaderSizes = CameraFormats.describeSizes(CameraFormats.getStreamConfigurationMap(cameraManager, cameraId).getOutputSizes(ImageReader.class));
                cameraInfo.append("\n+ output size for ImageReader = ").append(imageReaderSizes);

                // Lists sizes for each output format separately, in addition to the ImageReader
                // sizes above.
                int[] outputFormats2 = CameraFormats.getStreamConfigurationMap(cameraManager, cameraId).getOutputFormats();
                for (int format : outputFormats2) {
                    String outputSizes = CameraFormats.describeSizes(CameraFormats.getStreamConfigurationMap(cameraManager, cameraId).getOutputSizes(format));
                    cameraInfo.append("\n+ output sizes by ").append(CameraFormats.describePixelOrImageFormat(format)).append(" = ").append(outputSizes);
                }
            }

            deviceInfo.cameraInfo = cameraInfo.toString();

            DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            deviceInfo.screenResolution = new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } catch (CameraAccessException e) {
            Log.w("CameraFenriro", "Cannot get camera info!");
        }
    }

    // Needs previewSize, which readCharacteristics sets, and an open cameraDevice. A null
    // previewSize or an unsupported performance class returns before anything is sent to the sink.
    @SuppressWarnings({"deprecation", "unused"})
    public static void createPreviewSession(final Camera2 owner) {
        final Size previewSize = owner.previewSize;
        final DeviceInfo deviceInfo = owner.deviceInfo;
        final CameraMessageHandler cameraEventSink;

        // Cannot create preview session without preview size
        if (previewSize == null) {
            Log.e("CameraFenriro", "Cannot create camera preview session. 'preview size' is unknown!");
            return;
        }

        final PerformanceClass performanceClass = owner.performanceClass;
        if (performanceClass == PerformanceClass.PERF_C0_NOT_SUPPORTED) {
            Log.e("CameraFenriro", "Cannot create camera preview session. Device is not supported!");
            return;
        }

        try {
            // Recreate the image reader that receives preview frames
            if (owner.imageReader != null) {
                // An earlier reader is closed first, so each session owns exactly one reader
                // holding at most 3 images.
                owner.imageReader.close();
            }
            try {
                owner.imageReader = ImageReader.newInstance(owner.previewSize.getWidth(), owner.previewSize.getHeight(), imageFormat, 3);
            } catch (UnsupportedOperationException e) {
                imageFormat = ImageFormat.YUV_420_888;
                owner.saveFallbackFormat();
                owner.imageReader = ImageReader.newInstance(owner.previewSize.getWidth(), owner.previewSize.getHeight(), imageFormat, 3);
            }

            deviceInfo.previewFormat = CameraFormats.describeFormat(imageFormat);
            deviceInfo.previewSize = owner.previewSize;

            CameraFrameListener frameListener = new CameraFrameListener(
                    deviceInfo,
                    owner.frameProcessor,
                    owner.eventSink,
                    owner.isXiaomi,
                    owner.cameraOrientation,
                    owner.mirrored,
                    owner.screenOrientation,
                    owner.deviceCallback,
                    owner.cameraConfig,
                    owner.previewSize
            );

            // A null handler makes the ImageReader deliver frames on the calling thread's looper.
            owner.imageReader.setOnImageAvailableListener(frameListener, null);
            Surface surface = owner.imageReader.getSurface();
            List<Surface> surfaces = Collections.singletonList(surface);

            // Session state changes go to PreviewSessionCallback on this camera's handler.
            owner.cameraDevice.createCaptureSession(surfaces, new PreviewSessionCallback(owner), owner.handler);
        } catch (Exception e) {
            // Any failure while building the reader or starting the session is reported to the
            // sink as a what=1 message.
            Log.e("CameraFenriro", "Cannot create camera preview session.", e);
            CameraMessageHandler errorHandler = (CameraMessageHandler) owner.eventSink;
            errorHandler.sendMessage(errorHandler.obtainMessage(1, "Cannot create camera preview session."));
        }

        // Reached after both success and failure, so the sink always receives the deviceInfo text
        // as a what=10 message.
        String infoStr = deviceInfo.toString();

        cameraEventSink = (CameraMessageHandler) owner.eventSink;

        Message message = new Message();
        message.obj = infoStr;
        message.what = 10;
        cameraEventSink.sendMessage(message);
    }

    // Always closes the given device, but clears owner state only when it is the current one. A
    // callback for an older device then leaves a newer open device untouched.
    public static void closeDevice(final Camera2 owner, final CameraDevice cameraDevice) {
        Objects.toString(cameraDevice);
        cameraDevice.close();
        if (owner.cameraDevice == cameraDevice) {
            ((CameraMessageHandler) owner.eventSink).sendBoolean(false);
            owner.cameraDevice = null;
            owner.cameraOpening = false;
        }
    }

    private static native void processBufferBug(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v, int yRowStride, int yPixelStride, int uRowStride, int uPixelStride, int vRowStride, int vPixelStride);

    // Passes one YUV frame, its three plane buffers and their row and pixel strides, straight to
    // the native library loaded in the static block.
    public static void processFrame(int width, int height,
                             ByteBuffer y, ByteBuffer u, ByteBuffer v,
                             int yRowStride, int yPixelStride,
                             int uRowStride, int uPixelStride,
                             int vRowStride, int vPixelStride) {
        processBufferBug(width, height, y, u, v, yRowStride, yPixelStride, uRowStride, uPixelStride, vRowStride, vPixelStride);
    }

    // FIXED ignores the array and returns 30..30. ADAPTIVE needs a non-empty array and keeps the
    // range with the highest upper bound, breaking ties by the lowest lower bound. For example,
    // from [15,30], [30,30], [7,30] and [24,24] it returns [7,30].
    public static Range selectFpsRange(final Range[] fpsRanges, final ScalingMode mode) {
        Range r;
        switch (mode) {
            case FIXED:
                r = Range.create(30, 30);
                break;
            case ADAPTIVE:
                r = fpsRanges[0];
                for (Range fps : fpsRanges) {
                    if (((Integer) r.getUpper()).intValue() < ((Integer) fps.getUpper()).intValue()
                            || (r.getUpper().equals(fps.getUpper())
                            && ((Integer) r.getLower()).intValue() > ((Integer) fps.getLower()).intValue())) {
                        r = fps;
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("Not supported mode: " + mode);
        }
        return r;
    }

    // Keys the stored format by the app version code, so an app update starts again from the
    // default format. A failed package lookup leaves the code at 0.
    public static String getCameraPreferenceKey(Context context) {
        long versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return StringBuilderUtils.concatLong("CAMERA", versionCode);
    }

    @Override
    public final void stopPreview() {
        // Sends the same what=2 message that the constructor sends.
        CameraMessageHandler messageHandler = (CameraMessageHandler) eventSink;
        Message message = new Message();
        message.what = 2;
        messageHandler.sendMessage(message);

        cameraOpening = false;
        // Drops pending camera callbacks and messages on this handler so none run against the
        // resources closed below.
        handler.removeCallbacksAndMessages(null);

        if (captureSession != null) {
            // Errors here are ignored because the session may already be closed or invalid. It is
            // still closed and cleared next.
            try {
                captureSession.stopRepeating();
            } catch (CameraAccessException | IllegalStateException ignored) {
            }
            captureSession.close();
            captureSession = null;
        }

        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }

        if (imageReader != null) {
            // Detaches the listener before closing, so no frame callback reaches a closed reader.
            imageReader.setOnImageAvailableListener(null, null);
            imageReader.close();
            imageReader = null;
        }
    }

    // Returns null when zoom data is missing or the factor is 1 or less. Otherwise the zoom is
    // capped at maxDigitalZoom and a centred window of size array/zoom is returned. For example, a
    // 4000x3000 array at zoom 2 gives Rect(1000, 750, 3000, 2250).
    public final Rect computeCropRegion(Float zoomLevel) {
        if (maxDigitalZoom == null || activeArraySize == null || zoomLevel == null) {
            return null;
        }

        if (zoomLevel <= 1.0F) {
            // no need crop region-for_capture
            return null;
        }

        float realZoom = Math.min(zoomLevel, this.maxDigitalZoom);
        int halfWidth = (int) (activeArraySize.width() / realZoom);
        int halfHeight = (int) (activeArraySize.height() / realZoom);
        int left = (activeArraySize.width() - halfWidth) / 2;
        int top = (activeArraySize.height() - halfHeight) / 2;
        return new Rect(left, top, halfWidth + left, halfHeight + top);
    }

    public final CaptureRequest.Builder createRequestBuilder(Integer afTrigger) {
        // Copies the fields into locals so one request is built from a single consistent set of
        // values.
        CameraDevice cameraDevice = this.cameraDevice;
        boolean cameraOpening = this.cameraOpening;
        ImageReader imageReader = this.imageReader;
        Rect activeArraySize = this.activeArraySize;
        Float maxDigitalZoom = this.maxDigitalZoom;
        boolean aeRegionsSupported = this.aeRegionsSupported;
        boolean afRegionsSupported = this.afRegionsSupported;
        Rect cropRegion = this.cropRegion;
        Rect aeRegion = this.aeRegion;
        boolean flashEnabled = this.flashEnabled;
        Range[] fpsRanges = this.fpsRanges;
        ScalingMode fpsMode = this.fpsMode;


        // Invalid parameters. Request builder cannot be created
        if (cameraDevice == null || imageReader == null || !cameraOpening) {
            return null;
        }

        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(imageReader.getSurface());

            // A non-null trigger switches to single-shot AUTO focus with that trigger; otherwise
            // focus runs continuously.
            if (afTrigger != null) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, afTrigger);
            } else {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
            }

            // Auto exposure on
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);

            // AeFPSRange
            Range fpsRange = selectFpsRange(fpsRanges, fpsMode);
            // A null fpsRanges in ADAPTIVE mode fails inside selectFpsRange, so
            // readCharacteristics must have stored the camera's ranges first.
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);

            // Flash mode
            if (flashEnabled) {
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }

            // Update crop
            if (maxDigitalZoom != null && maxDigitalZoom > 1.0F && activeArraySize != null && cropRegion != null && !activeArraySize.equals(cropRegion)) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
            }

            // Each region flag from readCharacteristics gates its own setting, and both use the
            // stored aeRegion with maximum weight.
            if (aeRegionsSupported && aeRegion != null) {
                MeteringRectangle[] aeRegions = new MeteringRectangle[1];
                aeRegions[0] = new MeteringRectangle(aeRegion.left, aeRegion.top,
                        aeRegion.width(), aeRegion.height(),
                        MeteringRectangle.METERING_WEIGHT_MAX);
                builder.set(CaptureRequest.CONTROL_AE_REGIONS, aeRegions);
            }

            if (afRegionsSupported && aeRegion != null) {
                MeteringRectangle[] afRegions = new MeteringRectangle[1];
                afRegions[0] = new MeteringRectangle(aeRegion.left, aeRegion.top,
                        aeRegion.width(), aeRegion.height(),
                        MeteringRectangle.METERING_WEIGHT_MAX);
                builder.set(CaptureRequest.CONTROL_AF_REGIONS, afRegions);
            }

            return builder;
        } catch (CameraAccessException ignore) {
            ignore.printStackTrace();
        } catch (IllegalStateException ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    // Stores the facing even when a camera is already open or opening, but opens nothing in that
    // case. stopPreview must run first for a switch to take effect.
    public final void setCameraFacing(CameraFacing newCameraFacing) {
        Objects.toString(newCameraFacing);


        cameraFacing = newCameraFacing;

        // NONE returns before any info message is sent.
        if (cameraFacing == CameraFacing.NONE) {
            return;
        }

        if (cameraDevice == null && !cameraOpening) {

            String selectedCamera = null;
            Exception configError = null;

            if (cameraManager != null) {
                try {
                    for (String id : cameraManager.getCameraIdList()) {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                        Integer cameraFacingInt = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);

                        // Takes the first camera id that matches and reads its characteristics
                        // before opening, so previewSize and the zoom and fps fields are ready for
                        // createPreviewSession.
                        if (cameraFacingInt != null && cameraFacingInt == newCameraFacing.getValue()) {
                            selectedCamera = id;
                            readCharacteristics(cameraCharacteristics);
                            break;
                        }
                    }


                } catch (Exception ex) {
                    configError = ex;
                }
            }

            if (selectedCamera != null) {
                try {
                    // Set before openCamera so a second call cannot start another open; it is
                    // reset if openCamera throws.
                    cameraOpening = true;
                    cameraManager.openCamera(selectedCamera, openCallback, handler);
                } catch (Exception cameraError) {
                    configError = cameraError;
                    cameraOpening = false;
                }
            }

            // Stays null when no camera matches. Without an exception, that case sends no error
            // message.
            deviceInfo.openedCameraId = selectedCamera;

            // An exception from either the camera search or openCamera becomes one what=1 "Cannot
            // open camera." message.
            if (configError != null) {
                CameraMessageHandler errorHandler = (CameraMessageHandler) eventSink;
                errorHandler.sendMessage(errorHandler.obtainMessage(1, "Cannot open camera."));
            }
        }

        // Read on every call that passes the NONE check, whether or not a camera was opened.
        screenOrientation = context.getResources().getConfiguration().orientation;

        String infoStr = deviceInfo.toString();

        CameraMessageHandler messageHandler = (CameraMessageHandler) eventSink;
        Message message = new Message();
        message.obj = infoStr;
        message.what = 10;
        messageHandler.sendMessage(message);
    }

    // Always stores YUV_420_888 under the version key. apply() writes asynchronously and does not
    // report failure.
    public final void saveFallbackFormat() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(getCameraPreferenceKey(context), ImageFormat.YUV_420_888);
        editor.apply();
    }

    // Does nothing if no session exists. Repeating requests replace the current repeating preview,
    // while single captures are queued once, and results go to the callback on handler.
    public final void sendCaptureRequest(boolean repeating, CaptureRequest.Builder builder, CameraCaptureListener callback) {
        CameraCaptureSession captureSession = this.captureSession;
        try {
            if (captureSession != null) {
                CaptureRequest request = builder.build();
                Handler handler = this.handler;
                if (repeating) {
                    captureSession.setRepeatingRequest(request, callback, handler);
                } else {
                    captureSession.capture(request, callback, handler);
                }
            }
        } catch (CameraAccessException ex) {
        } catch (IllegalStateException ex) {
            // cameraDevice is invalid
            this.captureSession = null;
        }
    }

    // Fills the camera-specific fields from one camera's characteristics. It must run before
    // createRequestBuilder and createPreviewSession use them.
    public final void readCharacteristics(CameraCharacteristics cameraCharacteristics) {
        final Size defaultOutputSize = FULL_HD_SIZE;
        outputSize = defaultOutputSize;
        Integer maxRegionsAE = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        aeRegionsSupported = maxRegionsAE != null && maxRegionsAE > 0;

        Integer maxRegionsAF = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        // AF regions count as supported only when the camera also offers AUTO focus, the mode
        // createRequestBuilder sets when a focus trigger is given.
        boolean afRegionsSupportedTmp = maxRegionsAF != null && maxRegionsAF > 0;
        int[] availableAfModes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        boolean afAutoSupported = false;
        if (availableAfModes != null) {
            for (int afMode : availableAfModes) {
                if (afMode == CameraCharacteristics.CONTROL_AF_MODE_AUTO) {
                    afAutoSupported = true;
                    break;
                }
            }
        }
        afRegionsSupported = afRegionsSupportedTmp && afAutoSupported;

        maxDigitalZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        activeArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        float zoom = 1.0F;
        if (maxDigitalZoom != null) {
            // Maps zoomLevel from 0..1000 onto 1..maxDigitalZoom. For example, with a cap of 4 and
            // zoomLevel 500 the factor is 1 + 3 * 500 / 1000 = 2.5, and zoomLevel 0 gives 1, so no
            // crop.
            zoom = 1.0F + (maxDigitalZoom - 1.0F) * zoomLevel / 1000.0F;
        }
        cropRegion = computeCropRegion(zoom);

        fpsRanges = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

        StreamConfigurationMap configurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        Size overridePreview = HD_SIZE;
        if (configurationMap != null) {
            Integer sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // Sensor degrees divided by 90 index CameraOrientation. A missing orientation counts
            // as 270, giving index 3.
            int orientationDegree = (sensorOrientation != null ? sensorOrientation : 270) / 90;

            // Check if cameraType == front
            Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            // A front camera or an unknown facing is marked as mirrored.
            mirrored = lensFacing == null || lensFacing == CameraCharacteristics.LENS_FACING_FRONT;
            cameraOrientation = CameraOrientation.values()[orientationDegree];

            //Collect available Preview sizes
            Size[] availablePreviewSizes = configurationMap.getOutputSizes(ImageReader.class);
            Size previewSize = preferredSize;
            boolean sizeFound = false;
            for (Size s : availablePreviewSizes) {
                if (previewSize.equals(s)) {
                    sizeFound = true;
                    break;
                }
            }

            // Tries the preferred size first, then HD, then VGA. VGA is used without checking
            // whether the camera lists it.
            if (!sizeFound) {
                Log.d("CameraFenriro", "Camera preview does not support preferred size. Fall back to HD or VGA");
                boolean hdSizeFound = false;
                for (Size s : configurationMap.getOutputSizes(ImageReader.class)) {
                    if (overridePreview.equals(s)) {
                        hdSizeFound = true;
                        break;
                    }
                }

                if (hdSizeFound) {
                    previewSize = overridePreview;
                } else {
                    previewSize = VGA_SIZE;
                }
            } else {
                Log.d("CameraFenriro", "Camera preview supports preferred size = " + previewSize);
            }

            this.previewSize = previewSize;

            Log.d("CameraFenriro", "Found the best preview size = " + this.previewSize);

            //Collect available jpeg sizes
            Size[] availableOutputSizes = configurationMap.getOutputSizes(ImageFormat.JPEG);
            List<Size> filteredSizes = new ArrayList<>();
            for (Size s : availableOutputSizes) {
                // Keeps only JPEG sizes whose width times height is below 8388608. For example,
                // 3264x2448 = 7,990,272 is kept and 4000x3000 = 12,000,000 is dropped.
                if ((s.getWidth() * s.getHeight()) < 8388608) {
                    filteredSizes.add(s);
                }
            }
            // The largest remaining size according to sizeComparator becomes outputSize.
            outputSize = Collections.max(filteredSizes, sizeComparator);
        } else {
            previewSize = overridePreview;
            Log.w("CameraFenriro", "Cannot get camera configuration map. Preview size is = " + previewSize);
        }
    }
}
