/*
 * Shows a configurable alert dialog whose title, icon, description, button texts, cancel flags and
 * width come from AlertDialogParams, read once through argsLazy. The fragment lifecycle drives it
 * in order. onCreateDialog builds a dialog that ignores the back key and has a transparent,
 * untitled window. onCreateView inflates the layout inside a trace segment, onViewCreated binds
 * texts and click handlers, and onStart sizes the window. Callers can replace the action fields,
 * but each button captures its action when onViewCreated runs, so a change must happen before
 * then.
 */
package app.home.dialogs

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.actions.DispatchLambda
import app.audio.adapter.ActionClickListener
import android.app.Dialog as ActionDialog
import com.app.ellatro.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

@Instrumented
class EditorAlertDialogFragment : DialogFragment(), TraceFieldInterface {

    companion object {
        const val initialFlag = 0
    }

    @JvmField var positiveAction: () -> Unit = DialogAction.back
    @JvmField var negativeAction: () -> Unit = DialogAction.negative
    @JvmField var neutralAction: () -> Unit = DialogAction.neutral

    /**
     * NONE skips locking; every read here is in lifecycle callbacks, which run on the main thread.
     */
    val argsLazy: Lazy<AlertDialogParams> = lazy(LazyThreadSafetyMode.NONE, DispatchLambda(this, 23)) as Lazy<AlertDialogParams>

    // The parent trace is not kept; onCreateView traces without one.
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : ActionDialog(requireActivity(), theme) {

            /**
             * An empty override means the back key never closes the dialog, even when isCancelable
             * is true; touches outside still follow isCanceledOnTouchOutside.
             */
            override fun onBackPressed() {
            }
        }.apply {
            setCancelable(argsLazy.value.isCancelable)
            setCanceledOnTouchOutside(argsLazy.value.isCanceledOnTouchOutside)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature must come before content is set on the window, which
                // DialogFragment does only after onCreateDialog returns.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Both branches open the same trace segment with no parent trace; exitMethod below
            // closes it after inflation.
            TraceMachine.enterMethod(null, "EditorAlertDialogFragment#onCreateView", null)
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "EditorAlertDialogFragment#onCreateView", null)
        }

        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        val view = inflater.inflate(R.layout.fragment_material_alert, container, false)
        TraceMachine.exitMethod()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Example: a screenWidthPercent of 90 gives 0.9, so a 1080-pixel display yields a
        // 972-pixel-wide window; height follows the content.
        val widthPercent = argsLazy.value.screenWidthPercent.toFloat() / 100
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels * widthPercent
        dialog?.window?.setLayout(screenWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = argsLazy.value
        val titleData = args.titleData

        requireView().findViewById<TextView>(R.id.title).apply {
            text = titleData.title
        }

        // A resource id of 0 means no icon; otherwise the drawable is placed above the title text.
        val iconResId = titleData.iconResId.takeIf { it != 0 }
        iconResId?.let { icon ->
            requireView().findViewById<TextView>(R.id.title).apply {
                setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), icon), null, null)
            }
        }

        val description = args.description
        requireView().findViewById<TextView>(R.id.alertDescriptionText).apply {
            // The description is shown only when it is non-null and non-empty; the text is set
            // either way.
            visibility = if (description?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        requireView().findViewById<TextView>(R.id.alertDescriptionText).text = description

        requireView().findViewById<TextView>(R.id.alertPositiveButton).apply {
            text = args.positiveButtonText
            // The positive button is wired even when it is hidden below.
            setOnClickListener(ActionClickListener(this@EditorAlertDialogFragment, 12, positiveAction))
        }

        val negativeText = args.negativeButtonText
        // With no negative text, the two-button row is hidden and a single okay button carries the
        // positive text and action; otherwise the okay button keeps its visibility from the
        // layout.
        if (negativeText.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.alertNegativeButton).apply {
                visibility = View.GONE
            }
            requireView().findViewById<TextView>(R.id.alertPositiveButton).apply {
                visibility = View.GONE
            }
            requireView().findViewById<TextView>(R.id.alertOkayButton).apply {
                visibility = View.VISIBLE
                text = args.positiveButtonText
                setOnClickListener(ActionClickListener(this@EditorAlertDialogFragment, 12, positiveAction))
            }
        } else {
            requireView().findViewById<TextView>(R.id.alertNegativeButton).apply {
                text = negativeText
                setOnClickListener(ActionClickListener(this@EditorAlertDialogFragment, 12, negativeAction))
            }
        }
    }
}
