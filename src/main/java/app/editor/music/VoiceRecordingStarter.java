/*
 * Starts and stops a voice-over take through the editor's view model. Starting refuses when fewer
 * than minVoiceRecordingMs remain after the playhead, and emits an idle LoadingStatus event
 * instead. Otherwise it stores the start position, turns on volume mode, hands a new
 * VoiceRecordingJob to Wd.b_2.P0, sets the play state and publishes an AudioRecordState event.
 * Stopping goes straight to the view model's stopVoiceRecording.
 */
package app.editor.music;

import app.dialog.OneShotValue;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import app.timeline2.Callback;
import app.timeline.error.AudioRecordState;
import effects.LoadingStatus;
import androidx.lifecycle.D0_2;

public final class VoiceRecordingStarter implements Callback {
    public final ZenteToFragment editor;

    public VoiceRecordingStarter(ZenteToFragment editor) {
        this.editor = editor;
    }

    @Override
    public final void startRecording() {
        ZenteToFragment zenteToFragment = this.editor;
        int DEFAULT_FLAG = ZenteToFragment.DEFAULT_FLAG;
        ZenteToViewModel vm = zenteToFragment.getViewModel();

        Integer currentPosition = (Integer) vm.getCurrentPositionMs().getValue();
        // A playhead with no value yet counts as position 0.
        if (currentPosition == null) {
            currentPosition = 0;
        }

        // Example: with a total of 10000 ms, a playhead at 9000 ms and a minimum of 2000 ms, only
        // 1000 ms remain, so the take is refused.
        if (vm.getTotalDurationMs() - currentPosition < vm.zenteToConfig.minVoiceRecordingMs) {
            vm.addEffectEvents.setValue(new OneShotValue(LoadingStatus.idle));
            return;
        }
        // The position is read again here, but the AudioRecordState event below still carries the
        // first read.
        Integer currentPosition2 = (Integer) vm.getCurrentPositionMs().getValue();
        vm.setRecordStartPositionMs(currentPosition2 != null ? currentPosition2 : 0);

        vm.onVolumeModeChanged(true);
        EffectsConfig config = ConfigHolder.defaultConfig;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = config.resourceProvider;

        Wd.b_2.P0(
                D0_2.f(vm),
                dispatcher,
                null,
                new VoiceRecordingJob(vm, null),
                2);

        vm.setPlayState(true, false);
        vm.getRecordStateEvent().setValue(new OneShotValue(new AudioRecordState(currentPosition, true)));
    }

    /** The button's second tap: the take stops (as camera.ActionCallback kind 6 stops it). */
    @Override
    public final void stopRecording() {
        this.editor.getViewModel().stopVoiceRecording();
    }
}
