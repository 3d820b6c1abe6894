/*
 * A bottom-sheet dialog fragment that shows the player volume controls and reports the chosen left
 * and right volumes when it is cancelled. On attach it finds a PlaybackListener, first in the
 * parent fragment and then in the host context. It inflates the player_controls layout into a
 * binding that lives only while the view exists. Volume changes are tracked in an AudioSamplesSink
 * that is created lazily with both channels at 100. onCancel reads that sink and hands the result
 * to the listener.
 */
package app.trimmer

import com.app.ellatro.R

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.audio.selection.DialogShowListener
import app.binding.PlayerControlsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdvancedAudioVolumeDialog : BottomSheetDialogFragment() {

    /**
     * Set in onAttach and cleared in onDetach; stays null when neither the parent fragment nor the
     * context implements PlaybackListener, and then onCancel reports nothing.
     */
    @JvmField var callback: PlaybackListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so code reaching the views must handle
     * null.
     */
    @JvmField var binding: PlayerControlsBinding? = null
    /**
     * NONE mode adds no locking, so this sink must only be reached from one thread; it is first
     * built when onCancel reads it, if nothing used it earlier.
     */
    private val volumeLazy = lazy(LazyThreadSafetyMode.NONE) {
        AudioSamplesSink(
            oldVolume = 100,
            oldVolumeRight = 100
        )
    }

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ArgumentReader(this, 1).invoke() as PipVolumeParams
    }
    @JvmField val lazySheetHeight = lazy(LazyThreadSafetyMode.NONE, ArgumentReader(this, 0) as () -> Int)

    val viewModel: PipVolumeParams by viewModelLazy
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Touching outside the sheet does not cancel it, so taps outside never trigger
            // onCancel.
            setCanceledOnTouchOutside(false)
            setOnShowListener(DialogShowListener(this@apply as Any, this@AdvancedAudioVolumeDialog, 14))
        }
    }


    fun setVolumeText(view: TextView?, volume: Int) {
        // Fills the volume_value string with the number, so 75 is shown through that format; a
        // null view is skipped.
        view?.text = getString(R.string.volume_value, volume)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins over the host context, so a sheet opened from a listening
        // fragment reports there even if the activity also listens.
        callback = when {
            parentFragment is PlaybackListener -> parentFragment as PlaybackListener
            this.context is PlaybackListener -> this.context as PlaybackListener
            else -> {
                if (this.context == null) {
                    Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                } else {
                    Log.wtf(javaClass.simpleName, "Can not get ${PlaybackListener::class.java.simpleName} callback")
                }

                null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlayerControlsBinding.bind(
            inflater.inflate(
                R.layout.player_controls,
                container,
                false
            )
        )

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding a view hierarchy that has been
        // destroyed.
        binding = null
        pendingValues.clear()
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    // Only volumes that were changed are reported; the others are passed as null
    override fun onCancel(dialog: DialogInterface) {
        // For example, left moved to 80 with right untouched calls onApply(80, null).
        callback?.onApply(
            if (volumeLazy.value.isVolumeChanged) volumeLazy.value.volume else null,
            if (volumeLazy.value.isVolumeRightChanged) volumeLazy.value.volumeRight else null
        )
    }

    private val pendingValues = mutableMapOf<Any,Any>()
}
