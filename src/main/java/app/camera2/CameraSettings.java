/*
 * Holds the camera's feature switches and three counts as immutable fields. A bit mask passed to
 * the constructor chooses, for each argument, between the given value and a default. The
 * no-argument form sets every mask bit, so all fields take their defaults.
 */
package app.camera2;

public final class CameraSettings {
    public final boolean allowBoomerang;
    public final boolean allowFilters;
    public final boolean allowFlip;
    public final boolean allowPhoto;
    public final boolean allowTimer;
    public final boolean allowTorch;
    public final boolean allowVideo;
    public final boolean allowZoom;
    public final int burstCount;
    public final boolean hideControls;
    public final boolean hideOverlay;
    public final int maxSegments;
    public final boolean muteAudio;
    public final boolean mirrorPreview;
    public final boolean saveToGallery;
    public final boolean showGrid;
    public final boolean showLevel;
    public final int timerSeconds;

    /** All at their defaults (the camera overlay's first state, `LoadedState(CameraSettings())`). */
    public CameraSettings() {
        // 524287 is 0x7FFFF, with bits 0 through 18 all set, so every masked field ignores the
        // false/0 arguments here. All booleans end up false, and maxSegments, burstCount and
        // timerSeconds end up 8.
        this(false, false, false, false, false, 0, false, false, false, false, 0, false, false, false, false, 0, 524287);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default (false or 8).
    public CameraSettings(final boolean showGrid, final boolean showLevel, final boolean mirrorPreview, final boolean saveToGallery, final boolean muteAudio, final int maxSegments, final boolean allowFlip, final boolean allowZoom, final boolean allowTorch, final boolean allowTimer, final int burstCount, final boolean allowBoomerang, final boolean allowPhoto, final boolean allowVideo, final boolean allowFilters, final int timerSeconds, final int defaultsMask) {
        // Example: defaultsMask 0x20 with a maxSegments argument of 3 gives maxSegments 8 and
        // takes every other field from its argument. defaultsMask 0 keeps every argument as
        // passed.
        this.showGrid = (defaultsMask & 1) != 0 ? false : showGrid;
        this.showLevel = (defaultsMask & 2) != 0 ? false : showLevel;
        this.mirrorPreview = (defaultsMask & 4) != 0 ? false : mirrorPreview;
        this.saveToGallery = (defaultsMask & 8) != 0 ? false : saveToGallery;
        this.muteAudio = (defaultsMask & 0x10) != 0 ? false : muteAudio;
        this.maxSegments = (defaultsMask & 0x20) != 0 ? 8 : maxSegments;
        this.allowFlip = (defaultsMask & 0x40) != 0 ? false : allowFlip;
        this.allowZoom = (defaultsMask & 0x80) != 0 ? false : allowZoom;
        this.allowTorch = (defaultsMask & 0x100) != 0 ? false : allowTorch;
        this.allowTimer = (defaultsMask & 0x200) != 0 ? false : allowTimer;
        this.burstCount = (defaultsMask & 0x400) != 0 ? 8 : burstCount;
        // hideOverlay and hideControls have no parameter and are false whatever the mask holds.
        // Bits 0x800 and 0x1000, which sit between burstCount and allowBoomerang, are not read.
        this.hideOverlay = false;
        this.hideControls = false;
        this.allowBoomerang = (defaultsMask & 0x2000) != 0 ? false : allowBoomerang;
        this.allowPhoto = (defaultsMask & 0x4000) != 0 ? false : allowPhoto;
        this.allowVideo = (defaultsMask & 0x8000) != 0 ? false : allowVideo;
        this.allowFilters = (defaultsMask & 0x10000) != 0 ? false : allowFilters;
        this.timerSeconds = (defaultsMask & 0x20000) != 0 ? 8 : timerSeconds;
    }
}
