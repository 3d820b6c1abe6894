package listeners

import android.widget.SeekBar
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView

/**
 * Missing from the first commit, written from its caller (the camera overlay, kind 2: its LUT intensity slider). What
 * the slider's value drives is not in the tree (no camera class takes an intensity): it keeps the last value.
 */
class SeekBarListener(val overlay: CameraOverlayView, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    var progress: Int = 0

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        this.progress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
