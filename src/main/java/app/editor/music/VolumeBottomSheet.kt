/*
 * Bottom sheet for music volume, inflated without the theme wrapper the other editor sheets use.
 * On attach it finds its EditVolumeCallback in the parent fragment first and in the host context
 * second, and clears it on detach. Its dialog is built directly, cannot be closed by outside
 * touches, and gets a DialogShowListener. Views go through a cache that onDestroyView clears.
 */
package app.editor.music

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.trimmer.PlaybackListener as EditVolumeCallback
import com.app.ellatro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VolumeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only between onAttach and onDetach, and null when no callback was found, so users must
     * handle null.
     */
    var callback: EditVolumeCallback? = null

    /**
     * Both lazies are created without synchronization and must only be read from the main thread.
     */
    @JvmField val effectsController: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE,
        ExtraValueReader(this, 1)
    )

    @JvmField val adapter: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE,
        ExtraValueReader(this, 0)
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built directly with the fragment's theme rather than from super.onCreateDialog.
        return BottomSheetDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener(app.audio.selection.DialogShowListener(this as Any, this@VolumeBottomSheet, 10))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the plain inflater, without the zenteToTheme wrapper the other sheets
        // apply.
        return inflater
            .inflate(
                R.layout.bse_bottom_sheet_music_editor_volume, container, false
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins over the hosting context when both implement the callback.
        callback = when {
            parentFragment is EditVolumeCallback -> parentFragment as EditVolumeCallback
            this.context is EditVolumeCallback -> this.context as EditVolumeCallback
            else -> {
                // Logs at the wtf level with one message when there is no context and another when
                // neither candidate implements the callback.
                if (this.context == null) {
                    Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                } else {
                    Log.wtf(
                        javaClass.simpleName,
                        "Can not get ${EditVolumeCallback::class.java.simpleName} callback"
                    )
                }
                // The sheet stays usable without a callback; callback is simply null.
                null
            }
        }
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the sheet holds no reference to its host once detached.
        callback = null
        super.onDetach()
    }

    companion object {
        const val NO_REQUEST = 0
    }

    private val viewCache = hashMapOf<Int, View>()

    /**
     * Null without a view; otherwise each id's view is found once and cached.
     */
    fun getCachedView(id: Int) = view
        ?.let { viewGroup -> viewCache.getOrPut(id) { viewGroup.findViewById<View>(id) } }
}
