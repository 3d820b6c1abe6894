package controls;

import android.widget.SeekBar;
import android.widget.TextView;

import app.editor.music.VolumeBottomSheet;
import app.trimmer.PlaybackListener;

/**
 * The music editor's volume sheet's slider listener (nowhere in the first commit; written from DialogShowListener case
 * 10, which gives it kind 1 and the sheet): a change shows the percent beside the slider and hands it to the screen
 * that opened the sheet as the clips' own volume, and a drag tells the screen it is scrubbing, as the advanced volume
 * dialog's first slider does (app.trimmer.SeekBarListener kind 0).
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final VolumeBottomSheet sheet;
    public final int kind;

    public SeekBarChangeListener(VolumeBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView indicator = (TextView) sheet.getCachedView(com.app.ellatro.R.id.volumeSeekBarIndicatorText);
        if (indicator != null) {
            indicator.setText(sheet.getString(com.app.ellatro.R.string.music_editor_volume_percent, progress));
        }
        PlaybackListener callback = sheet.getCallback();
        if (callback != null) {
            callback.onSeekProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        PlaybackListener callback = sheet.getCallback();
        if (callback != null) {
            callback.setScrubbing(true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PlaybackListener callback = sheet.getCallback();
        if (callback != null) {
            callback.setScrubbing(false);
        }
    }
}
