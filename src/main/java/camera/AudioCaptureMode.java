/*
 * Enumerates three audio capture choices. Each fixes two flags: whether the microphone is captured
 * and whether an echo canceler is enabled, and the canceler is enabled only together with capture.
 */
package camera;

public enum AudioCaptureMode {
    NO_CAPTURE(false, false),
    CAPTURE(true, false),
    CAPTURE_WITH_ECHO_CANCELER(true, true);
    
    private final boolean enableEchoCanceler;
    private final boolean shouldCaptureMic;

    /**
     * Arguments come in mic-then-canceler order, matching the constant declarations above rather
     * than the field declaration order.
     */
    private AudioCaptureMode(boolean shouldCaptureMic, boolean enableEchoCanceler) {
        this.shouldCaptureMic = shouldCaptureMic;
        this.enableEchoCanceler = enableEchoCanceler;
    }
    
    public final boolean getEnableEchoCanceler() {
        return this.enableEchoCanceler;
    }
    
    public final boolean getShouldCaptureMic() {
        return this.shouldCaptureMic;
    }
}
