/*
 * Builds a dialog with title, optional description and start-over, reset and optional cancel
 * buttons. Its layout, texts, icon, width and cancel rules come from arguments parsed once from
 * the fragment's bundle. The click lambdas are public vars and are read when the view is created,
 * so callers must assign them before that point. Window setup happens in onCreateDialog, the
 * content in onViewCreated, and the width in onStart, once the dialog window exists.
 */
package app.dialog2

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.audio.adapter.ActionClickListener
import com.app.ellatro.R

/**
 * Dialog offering to start over, reset or cancel.
 */
class CameraResetDialogFragment : DialogFragment() {
    /**
     * Start over action
     */
    var startOverAction: () -> Unit = DismissAction.START_OVER

    /**
     * Reset action
     */
    var resetAction: () -> Unit = DismissAction.RESET

    /**
     * Cancel action
     */
    var cancelAction: () -> Unit = DismissAction.CANCEL

    /**
     * Dismiss action
     */
    var dismissAction: () -> Unit = DismissAction.DISMISS

    /**
     * Parsed on first use and then reused; NONE skips locking, so it must only be touched from the
     * main thread, as all lifecycle callbacks here are.
     */
    private val args: CameraResetDialogArgs by lazy(LazyThreadSafetyMode.NONE) {
        CameraResetDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ActionDialog( this,requireActivity(), theme ).apply {
            setCancelable( args.cancelable )
            setCanceledOnTouchOutside( args.canceledOnTouchOutside )
            window?.apply {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                // Requested while the dialog is being created, before any content view is attached
                // to its window.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater
        .inflate(R.layout.camera_reset_dialog, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // widthPercent is a share of the full screen width; for example 80 on a
            // 1080-pixel-wide display gives 0.8 × 1080 = 864 pixels, with height wrapping the
            // content.
            val widthValue = args.widthPercent.toFloat() / 100
            val widthInPixels = Resources.getSystem().displayMetrics.widthPixels * widthValue
            setLayout(widthInPixels.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val params = args

        view.findViewById<TextView>(R.id.alertTitleText)
            .apply {
                text = params.titleData.title
                // An iconResId equal to NO_VALUE means no icon; any other id is drawn above the
                // title text.
                if (params.titleData.iconResId != NO_VALUE) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompat
                            .getDrawable(requireContext(), params.titleData.iconResId), null, null
                    )
                }
            }

        view.findViewById<TextView>(R.id.alertDescriptionText).apply {
            params.description.let { description ->
                visibility = if (description.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = description
            }
        }

        view.findViewById<TextView>(R.id.alertStartOverButton).apply {
            text = params.startOverButtonText
            // The action's current value is handed over here, so reassigning startOverAction after
            // the view exists does not change this button.
            setOnClickListener(ActionClickListener(this@CameraResetDialogFragment, 9, startOverAction))
        }

        view.findViewById<TextView>(R.id.alertResetButton).apply {
            text = params.resetButtonText
            setOnClickListener(ActionClickListener(this@CameraResetDialogFragment, 9, resetAction))
        }

        // A null cancel text hides the cancel button and leaves it without a click listener.
        when (params.cancelButtonText) {
            null -> view.findViewById<TextView>(R.id.alertCancelButton).visibility = View.GONE
            else -> view.findViewById<TextView>(R.id.alertCancelButton).apply {
                text = params.cancelButtonText
                setOnClickListener(ActionClickListener(this@CameraResetDialogFragment, 9, cancelAction))
            }
        }

    }

    companion object {

        const val NO_VALUE = 0
    }
}
