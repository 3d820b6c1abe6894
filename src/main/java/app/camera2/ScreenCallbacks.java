package app.camera2;

import app.messaging.CameraGestureCallback;
import app.messaging.CameraScreenCallback;

/**
 * Holds the owning fragment for both callback roles.
 */
public final class ScreenCallbacks implements CameraGestureCallback, CameraScreenCallback {
    public final CameraFragment owner;
    /** The owner under the first commit's handlers' name (CameraFragmentCallback kind 1). */
    public final CameraFragment fragment;

    public ScreenCallbacks(CameraFragment cameraFragment) {
        this.owner = cameraFragment;
        this.fragment = cameraFragment;
    }

    /** The owner under the camera overlay's name (`CameraFragmentActions.fragment`). */
    public final CameraFragment getFragment() {
        return owner;
    }

    /**
     * The record button pressed in video mode: the screen's view model starts recording (from its ready states); pressed
     * again while it records, the recording stops.
     */
    @Override
    public void startOrRetakeRecording() {
        if (owner.getViewModel().getRecordingState() == RecordingInProgress.INSTANCE) {
            owner.getViewModel().stopRecording();
        } else {
            owner.getViewModel().startRecording();
        }
    }

    /** The record button released in the other mode: the screen's view model stops recording. */
    @Override
    public void onRecordingStopped() {
        owner.getViewModel().stopRecording();
    }
}
