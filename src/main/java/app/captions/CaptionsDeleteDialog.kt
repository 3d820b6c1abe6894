/*
 * Shows a dialog with three text options for deleting captions and forwards each click to a
 * CaptionsDeleteDialogCallback found on attach. The callback is taken from the parent fragment if
 * it implements the interface, otherwise from the hosting context. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package app.captions

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseDialogFragment
import app.view.binding.GuidedTextBinding
import com.app.ellatro.R

class CaptionsDeleteDialog : BaseDialogFragment() {

    @JvmField var callback: CaptionsDeleteDialogCallback? = null
    private var binding: GuidedTextBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither host implements the interface, the callback stays null after a log, and each
        // click below does nothing because of the safe calls.
        callback = if (parentFragment is CaptionsDeleteDialogCallback) {
            parentFragment as CaptionsDeleteDialogCallback
        } else if (getContext() is CaptionsDeleteDialogCallback) {
            getContext() as CaptionsDeleteDialogCallback
        } else {
            if (getContext() == null) {
                Log.wtf(javaClass.simpleName, "Fragment not attached to host")
            } else {
                Log.wtf(
                    javaClass.simpleName,
                    "Can not get ${CaptionsDeleteDialogCallback::class.java.simpleName} callback"
                )
            }
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GuidedTextBinding.bind(
            inflater.inflate(
                R.layout.guided_text,
                container, false
            )
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // The first, second and third texts map to confirm, cancel and dismiss. Nothing here
            // closes the dialog itself; that is left to the callback.
            firstText.setOnClickListener {
                callback?.onDeleteConfirmed()
            }

            secondText.setOnClickListener {
                callback?.onDeleteCancelled()
            }

            thirdText.setOnClickListener {
                callback?.onDeleteDismissed()
            }
        }
    }

    /** The compiled name the Java CaptionDialogClickListener reads (R8's class-init marker). */
    companion object {
        @JvmField val `$r8$clinit` = 0
    }
}
