/*
 * Reacts to a one-shot result on the camera screen. A null value, or one whose take() gives null,
 * is ignored. Otherwise the owner fragment's view model receives the current host context and its
 * recorded segments are cleared. With finishOnSuccess set, the track data is cleared, a
 * NotifyRecordingFileContinuation is launched, the camera is switched and the activity goes back.
 * Without it, only a NotifyVideoDetailsContinuation is launched.
 */
package app.camera2;

import androidx.lifecycle.D0_2;
import androidx.fragment.app.FragmentActivity;
import app.dialog.OneShotValue;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.CoroutineLauncher;

public final class ResultObserver implements androidx.lifecycle.Observer {
    /**
     * Set at construction; decides whether a result also leaves the camera screen through a back
     * press.
     */
    public final boolean finishOnSuccess;
    public final CameraFragment owner;

    public ResultObserver(CameraFragment cameraFragment, boolean finishOnSuccess) {
        this.owner = cameraFragment;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override // androidx.lifecycle.i0_2
    public final void onChanged(Object value) {
        OneShotValue oneShotValue = (OneShotValue) value;
        if (oneShotValue != null) {
            Object unit = oneShotValue.take();
            if (unit != null) {
                int defaultFlags = CameraFragment.DEFAULT_FLAGS;
                CameraFragment cameraFragment = this.owner;
                cameraFragment.getViewModel().hostContextLive.setValue(cameraFragment.getHostContext());
                cameraFragment.getViewModel().recordedSegments.items.clear();
                if (this.finishOnSuccess) {
                    cameraFragment.getViewModel().setTrackData(null);
                    CameraViewModel viewModel2 = cameraFragment.getViewModel();
                    EffectsConfig effectsConfig = ConfigHolder.defaultConfig;
                    CoroutineDispatcher dispatcher = ConfigHolder.defaultConfig.dispatcher;
                    // The work is launched through CoroutineLauncher on the dispatcher of
                    // ConfigHolder's default config, with what D0_2.f returns for the view model.
                    CoroutineLauncher.launch(D0_2.f(viewModel2), dispatcher, null, new NotifyRecordingFileContinuation(viewModel2, null), 2);
                    cameraFragment.getViewModel().switchCamera();
                    FragmentActivity activity = cameraFragment.getActivity();
                    if (activity != null) {
                        // Without an attached activity there is no back press and the branch just
                        // ends.
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                CameraViewModel viewModel3 = cameraFragment.getViewModel();
                EffectsConfig effectsConfig2 = ConfigHolder.defaultConfig;
                CoroutineDispatcher dispatcher2 = ConfigHolder.defaultConfig.dispatcher;
                CoroutineLauncher.launch(D0_2.f(viewModel3), dispatcher2, null, new NotifyVideoDetailsContinuation(viewModel3, null), 2);
            }
        }
    }
}
