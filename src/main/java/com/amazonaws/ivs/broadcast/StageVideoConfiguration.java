package com.amazonaws.ivs.broadcast;

/**
 * Video stream configuration settings.
 */
public class StageVideoConfiguration {

    /**
     * The degradation preference.
     */
    public enum DegradationPreference {
        /** Degrade the resolution while maintaining the frame rate. */
        MAINTAIN_FRAMERATE(1),
        /** Degrade the frame rate to maintain the resolution. */
        MAINTAIN_RESOLUTION(2),
        /** Degrade resolution and frame rate equally. */
        BALANCED(3);

        /**
         * This is an explicit value (1 to 3), independent of the enum's ordinal. Reordering the
         * constants does not change it.
         */
        public final int value;

        private DegradationPreference(int x) {
            value = x;
        }
    }

    /**
     * Simulcast settings.
     */
    public static class Simulcast {
        private boolean enable;

        public Simulcast() {
            // Simulcast starts enabled.
            enable = true;
        }

        /**
         * Enable or disable simulcast. Default is enabled.
         *
         * @param value set true to enable.
         */
        public void setEnabled(boolean value) {
            this.enable = value;
        }

        /**
         * Checks whether simulcast is enabled.
         *
         * @return true if simulcast is enabled.
         */
        public boolean isEnabled() { return this.enable; }

        /**
         * This copies only the enable flag. The copy is independent of other, so toggling one does
         * not affect the other.
         */
        public Simulcast(Simulcast other) {
            this.enable = other.enable;
        }
    }

    // constants
    private static final int MIN_SIZE_DIMENSION = 160;
    /**
     * A 1280x720 or 720x1280 video is exactly MAX_PIXELS and is allowed. 1280x1280 exceeds it.
     */
    private static final int MAX_SIZE_DIMENSION = 1280;
    private static final int MAX_PIXELS = 921_600;
    private static final int MIN_BITRATE = 100_000;
    private static final int MAX_BITRATE = 2_500_000;
    private static final int MIN_FRAME_RATE = 10;
    private static final int MAX_FRAME_RATE = 30;

    static final int DEFAULT_WIDTH = 360;
    static final int DEFAULT_HEIGHT = 640;
    static final int DEFAULT_FPS = 15;

    /**
     * The degradation preference to use.
     */
    private DegradationPreference degradationPreference = DegradationPreference.BALANCED;
    /**
     * The 900,000 default lies inside the 100,000 to 2,500,000 range the setters enforce.
     */
    private int maxBitrate = 900_000;
    private int minBitrate = MIN_BITRATE;
    /**
     * The default 360x640 is 230,400 pixels, well under MAX_PIXELS.
     */
    private BroadcastConfiguration.Vec2 size = new BroadcastConfiguration.Vec2(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    private int targetFramerate = DEFAULT_FPS;
    /**
     * The min bitrate is used only when this is true. Otherwise the max bitrate applies.
     */
    private boolean useMinBitrate = false;
    /**
     * 0 and null mean no custom camera capture quality has been set.
     */
    private int appCameraCaptureFps = 0;
    private BroadcastConfiguration.Vec2 appCameraCaptureSize = null;

    public int getCameraCaptureQualityFps() {
        return this.appCameraCaptureFps;
    }

    public BroadcastConfiguration.Vec2 getCameraCaptureQualitySize() {
        return this.appCameraCaptureSize;
    }

    /**
     * Get the target framerate
     *
     * @return Target framerate
     */
    public int getTargetFramerate() {
        return this.targetFramerate;
    }

    /**
     * Get the max bitrate
     *
     * @return max bitrate
     */
    public int getMaxBitrate() {
        return maxBitrate;
    }

    /**
     * Get the min bitrate
     *
     * @return min bitrate
     */
    public int getMinBitrate() {
        return minBitrate;
    }

    /**
     * Get the video size
     *
     * @return video dimensions
     */
    public BroadcastConfiguration.Vec2 getSize() {
        return size;
    }

    /**
     * Get the degradation preference.
     *
     * @return the degradation preference as described in {@link DegradationPreference}.
     */
    public DegradationPreference getDegradationPreference() {
        return degradationPreference;
    }

    /**
     * Get whether the minimum bitrate is set to be used
     *
     * @return true of use minimum bitrate
     */
    public boolean isUsingMinBitrate() {
        return this.useMinBitrate;
    }

    /**
     * Sets the target framerate.
     * <p>
     * If you do not call this function, the default value of 15fps will be used.
     * </p>
     * <code>
     * Limits
     *   fps: [10 ... 30]
     * </code>
     *
     * @param fps         the integer frames-per-second
     */
    public void setTargetFramerate(int fps) {
        if (fps > MAX_FRAME_RATE || fps < MIN_FRAME_RATE) {
            throw new IllegalArgumentException("framerate provided (" + fps + ") must be between 10 and 30");
        } else {
            this.targetFramerate = fps;
        }
    }

    /**
     * Set the maximum bitrate.
     * <p>
     * <code>
     * Limits
     *    bitrate: [2500000 ... 100000]
     * </code>
     *
     * @param value     the integer bitrate setting.
     */
    public void setMaxBitrate(int value) {
        // Both bitrate setters check only the absolute range. Min and max are not compared with
        // each other.
        if (value > MAX_BITRATE || value < MIN_BITRATE) {
            throw new IllegalArgumentException("bitrate provided (" + value + ") must be between 100k and 2,500k");
        } else {
            maxBitrate = value;
        }
    }

    /**
     * Set the minimum bitrate.
     * <p>
     * <code>
     * Limits
     *    bitrate: [2500000 ... 100000]
     * </code>
     *
     * @param bitrate   the integer bitrate setting
     */
    public void setMinBitrate(int bitrate) {
        if (bitrate > MAX_BITRATE || bitrate < MIN_BITRATE) {
            throw new IllegalArgumentException("bitrate provided (" + bitrate + ") must be between 100k and 2,500k");
        } else {
            minBitrate = bitrate;
        }
    }

    /**
     * Specify whether the max bitrate or the min bitrate should be used.
     * By default, if this function is not called, the max bitrate value will be used.
     *
     * @param useMin    true if min bitrate should be used
     */
    public void useMinBitrate(boolean useMin) {
        // Only stores the flag. The bitrate values themselves are unchanged.
        useMinBitrate = useMin;
    }

    /**
     * Set the video size
     * <p>
     * <code>
     * Limits<br/>
     *    width:  [1280 ... 160]<br/>
     *    height: [1280 ... 160]<br/>
     *    width * height: [921600]
     * </code>
     *
     * @param size      the video extent
     */
    public void setSize(BroadcastConfiguration.Vec2 size) {
        // All bounds are inclusive. The caller's Vec2 is stored by reference. On rejection the old
        // size stays.
        if (size.x < MIN_SIZE_DIMENSION || size.x > MAX_SIZE_DIMENSION
                || size.y < MIN_SIZE_DIMENSION || size.y > MAX_SIZE_DIMENSION
                || size.x * size.y > MAX_PIXELS) {
            throw new IllegalArgumentException("width (" + size.x + ") and height (" + size.y
                    + ") must be within 160 and 1280, max pixels cannot exceed 921,600");
        } else {
            this.size = size;
        }
    }

    /**
     * Set the degradation preference to use when resolution or framerate
     * has to be reduced.
     *
     * By default, a balanced degradation preference value will be used.
     *
     * @param degradationPref   the desired degradation preference
     */
    public void setDegradationPreference(DegradationPreference degradationPref) {
        this.degradationPreference = degradationPref;
    }

    /**
     * Set a custom camera capture framerate & resolution.
     * <p>
     * <code>
     * Limits<br/>
     *    fps (when positive): [10 ... 30]<br/>
     *    width:  [640 ... 1920]<br/>
     *    height: [360 ... 1080]
     * </code>
     *
     * @param fps        Framerate to capture the camera at.
     * @param captureSizeIn  Dimensions to capture the camera at.
     */
    public void setCameraCaptureQuality(int fps, BroadcastConfiguration.Vec2 captureSizeIn) {
        // An fps of zero or below skips the range check and is stored as-is, so 0 can reset to the
        // unset state.
        if ((fps > 0) && (fps < MIN_FRAME_RATE || fps > MAX_FRAME_RATE)) {
            throw new IllegalArgumentException("FPS provided (" + fps + ") must be between 10 and 30");
        }

        // A null size skips the checks and clears any earlier capture size.
        if (captureSizeIn != null) {
            if (captureSizeIn.x < 640 || captureSizeIn.x > 1920) {
                throw new IllegalArgumentException("width provided for camera capture (" + captureSizeIn.x + ") must be between 640 and 1920");
            }

            if (captureSizeIn.y < 360 || captureSizeIn.y > 1080) {
                throw new IllegalArgumentException("height provided for camera capture (" + captureSizeIn.y + ") must be between 360 and 1080");
            }
        }

        // Both values are written only after every check passes, so a rejected call leaves the
        // previous pair intact.
        appCameraCaptureFps = fps;
        appCameraCaptureSize = captureSizeIn;
    }

    /**
     * Simulcast settings.
     */
    public Simulcast simulcast;

    public StageVideoConfiguration() {
        this.simulcast = new Simulcast();
    }

    /**
     * Copies the settings from the provided {@link StageVideoConfiguration} into the target.
     *
     * @param other  the input configuration to copy
     */
    public StageVideoConfiguration(StageVideoConfiguration other) {
        // simulcast is assigned twice. The later copy from other is the one that remains.
        this.simulcast = new Simulcast();
        degradationPreference = other.degradationPreference;
        maxBitrate = other.maxBitrate;
        minBitrate = other.minBitrate;
        // size and appCameraCaptureSize refer to the same Vec2 objects as other. Only simulcast is
        // copied into a new object.
        size = other.size;
        targetFramerate = other.targetFramerate;
        useMinBitrate = other.useMinBitrate;
        simulcast = new Simulcast(other.simulcast);
        appCameraCaptureFps = other.appCameraCaptureFps;
        appCameraCaptureSize = other.appCameraCaptureSize;
    }
}
