/*
 * Base seek-bar listener that makes the touch start and stop callbacks final no-ops, so subclasses
 * supply only the progress callback.
 */
package app.ui.seekbar;

import android.widget.SeekBar;

public abstract class AbstractSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
