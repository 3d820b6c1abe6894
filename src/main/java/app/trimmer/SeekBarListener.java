/*
 * Seek bar listener for AdvancedAudioVolumeDialog, with kind choosing which slider it serves. On
 * each progress change it updates the matching text through setVolumeText: subtitleText for kind 0
 * and durationText otherwise. It then forwards the value to the dialog's PlaybackListener as
 * onSeekProgress or onPreviewProgress. For every kind, touch start and stop set setScrubbing to
 * true and false, and a null binding or null callback is tolerated.
 */
package app.trimmer;

import android.widget.SeekBar;
import android.widget.TextView;
import app.binding.PlayerControlsBinding;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final AdvancedAudioVolumeDialog dialog;

    public SeekBarListener(AdvancedAudioVolumeDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        // Stays null when the dialog has no binding, and setVolumeText then receives null.
        TextView textView = null;
        AdvancedAudioVolumeDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                PlayerControlsBinding binding = dialog.binding;
                if (binding != null) {
                    textView = binding.subtitleText;
                }

                // The text is updated before the listener is told. This happens for user and
                // programmatic changes alike, because fromUser is never checked.
                dialog.setVolumeText(textView, progress);

                PlaybackListener listener = dialog.callback;
                if (listener != null) {
                    listener.onSeekProgress(progress);
                }
                return;
            default:
                PlayerControlsBinding binding2 = dialog.binding;
                if (binding2 != null) {
                    textView = binding2.durationText;
                }

                dialog.setVolumeText(textView, progress);

                PlaybackListener listener2 = dialog.callback;
                if (listener2 != null) {
                    listener2.onPreviewProgress(progress);
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
        AdvancedAudioVolumeDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                PlaybackListener listener = dialog.callback;
                if (listener != null) {
                    listener.setScrubbing(true);
                }
                return;
            default:
                PlaybackListener listener2 = dialog.callback;
                if (listener2 != null) {
                    listener2.setScrubbing(true);
                }
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
        AdvancedAudioVolumeDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                PlaybackListener listener = dialog.callback;
                if (listener != null) {
                    listener.setScrubbing(false);
                }
                return;
            default:
                PlaybackListener listener2 = dialog.callback;
                if (listener2 != null) {
                    listener2.setScrubbing(false);
                }
                return;
        }
    }
}
