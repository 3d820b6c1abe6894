/*
 * Turns a failure during audio recording into a status update, a log entry and a reset of the
 * recording in ZenteToViewModel. The view state is set to LoadingStatus.processing first. Then a
 * message that matches the exception type is logged, with a generic buffering message for any type
 * not checked. Finally resetRecording() runs.
 */
package app.editor.music;

import app.logging.Logger;

import app.dialog.OneShotValue;

import effects.LoadingStatus;

import android.os.RemoteException;

import java.io.IOException;

public final class AudioRecordErrorHandler {

    public final ZenteToViewModel viewModel;

    public AudioRecordErrorHandler(ZenteToViewModel musicViewModel) {
        viewModel = musicViewModel;
    }

    public final void handleError(RuntimeException e10) {
        viewModel.getViewState().postValue(new OneShotValue(LoadingStatus.processing));
        // The checks run from first to last, and only the first matching type is logged.
        if (e10 instanceof IllegalArgumentException)
            Logger.error(
                    "Set null or wrong AudioAttributes in AudioRecord or set null or wrong AudioFormat in AudioRecord or set wrong " +
                            " audio source in AudioRecord or set invalid buffer size in AudioRecord or session ID in AudioRecord or unsupported channel configuration in AudioRecord or unsupported deprecated configuration in AudioRecord or set invalid audio source in AudioRecord or set invalid sample rate in AudioRecord or Unsupported sample encoding (Should be ENCODING_PCM_8BIT, ENCODING_PCM_16BIT, or ENCODING_PCM_FLOAT) or no valid capture preset in AudioAttributes argument in AudioRecord",
                    e10);
        else if (e10 instanceof UnsupportedOperationException)
            Logger.error(
                    "Parameters set on the AudioRecord.Builder is incompatible, or they are not supported by the device, or the device was not available.",
                    e10);
        else if (e10 instanceof IllegalStateException)
            Logger.error("startRecording() called on an uninitialized AudioRecord or stop() called on an uninitialized AudioRecord.",
                    e10);
        else if ((Object) e10 instanceof RemoteException)
            Logger.error("Error talking to AudioService when handling full submix volume.", e10);
        else if ((Object) e10 instanceof IOException)
            Logger.error("Error occurs when AudioRecord tried to get active microphones.", e10);
        else
            Logger.error("Error occurs while buffering audio data.", e10);
        // The reset runs after every branch, including the generic one, so every error that
        // reaches this handler ends in resetRecording().
        viewModel.resetRecording();
    }
}
