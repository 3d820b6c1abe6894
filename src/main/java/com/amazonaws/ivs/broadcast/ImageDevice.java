package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Image source whose no-argument preview getters all fall back to AspectMode.FIT, so subclasses
 * only implement the mode-taking versions.
 */
public abstract class ImageDevice extends Device {
    /**
     * The {@link ImageDevice} rotation options.
     */
    public enum Rotation {
        /**
         * Radian values are rounded: 1.5708 is about π/2, 3.141592 about π and 4.71239 about 3π/2.
         */
        ROTATION_0(0.0f),
        /**
         * Rounded, so comparing against Math.PI / 2 with == will not match.
         */
        ROTATION_90(1.5708f),
        ROTATION_180(3.141592f),
        ROTATION_270(4.71239f);

        final float radians;

        Rotation(float radians) {
            this.radians = radians;
        }
    }

    /**
     * Receive frames to manipulate using an app-provided callback.
     * @param callback callback invoked for each frame
     */
    public abstract void setOnFrameCallback(FrameCallback callback);

    /**
     * Get the platform-specific, implementation-defined preview target.
     * To be used by the SDK internally.
     */
    // For internal use
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract ImagePreviewSurfaceTarget getPreviewSurfaceTarget(@NonNull BroadcastConfiguration.AspectMode mode);

    /**
     * Get the platform-specific, implementation-defined preview view.
     * To be used by the SDK internally.
     */
    // For internal use
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract ImagePreviewSurfaceView getPreviewSurfaceView(@NonNull BroadcastConfiguration.AspectMode mode);

    /**
     * Get the platform-specific, implementation-defined preview view.
     * To be used by the SDK internally.
     */
    // For internal use
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract ImagePreviewView getPreviewTextureView(@NonNull BroadcastConfiguration.AspectMode mode);

    /**
     * Same as calling the abstract overload with AspectMode.FIT.
     */
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        return getPreviewSurfaceTarget(BroadcastConfiguration.AspectMode.FIT);
    }

    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        return getPreviewSurfaceView(BroadcastConfiguration.AspectMode.FIT);
    }

    public ImagePreviewView getPreviewTextureView() {
        return getPreviewTextureView(BroadcastConfiguration.AspectMode.FIT);
    }

    /**
     * Get the default implementation-defined {@link ImagePreviewView}, using {@link BroadcastConfiguration.AspectMode#FIT}.
     */
    public ImagePreviewView getPreviewView() {
        // The default preview view is the texture view, not the surface view.
        return getPreviewTextureView();
    }

    /**
     * Get the default implementation-defined {@link ImagePreviewView} with the given {@link BroadcastConfiguration.AspectMode}.
     *
     * @param mode {@link BroadcastConfiguration.AspectMode} to apply to the given {@link ImagePreviewView}
     */
    public ImagePreviewView getPreviewView(@NonNull BroadcastConfiguration.AspectMode mode) {
        return getPreviewTextureView(mode);
    }

    /**
     * Rotate the image source.
     *
     * @param radians the amount this surface source should be rotated in radians
     */
    @Override
    public abstract void setRotation(float radians);

    /**
     * Rotate the image source.
     *
     * @param rotation the amount this surface source should be rotated in {@link Rotation}
     */
    public void setRotation(Rotation rotation) {
        // Forwards the enum's stored radians, so ROTATION_90 reaches the float overload as 1.5708.
        setRotation(rotation.radians);
    }

    /**
     * Sets whether this {@link SurfaceSource} rotates automatically when the configuration
     * (such as the device orientation) changes.
     *
     * @param rotateOnConfigurationChanges if true, the {@link SurfaceSource} will rotate with configuration changes.
     * if false, the {@link SurfaceSource} will no longer rotate with configuration changes.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract void rotateOnConfigurationChanges(boolean rotateOnConfigurationChanges);

    /**
     * Returns true if the {@link SurfaceSource} is rotating with configuration changes.
     *
     * @return whether the {@link SurfaceSource} rotates with configuration changes
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract boolean willRotateOnConfigurationChanges();

    /**
     * Callback executed when a frame is captured.
     * See {@link ImageDevice#setOnFrameCallback}
     */
    public interface FrameCallback {
        /**
         * @param frame content and metadata for a single image source frame
         */
        void onFrame(@NonNull ImageDeviceFrame frame);
    }
}
