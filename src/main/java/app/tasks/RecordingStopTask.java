package app.tasks;

/**
 * Written from its caller (RecordingLimitAction posts it on the view model's main handler once the shortest clip is
 * reached, `sizeObserver`): stops the recording.
 */
public final class RecordingStopTask implements Runnable {
    public final app.camera2.CameraViewModel viewModel;

    public RecordingStopTask(app.camera2.CameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.stopRecording();
    }
}
