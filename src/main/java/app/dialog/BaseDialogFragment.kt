/*
 * Base for dialog fragments whose dialog can't be cancelled by back press or an outside touch. The
 * dialog has a transparent window background, and on start it takes 80% of the screen width. Views
 * that subclasses cache in viewCache are dropped in onDestroyView.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
abstract class BaseDialogFragment : DialogFragment(), TraceFieldInterface {
    @JvmField
    val viewCache = LinkedHashMap<Int, View>()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = StyledDialog(requireActivity(), theme).apply {
        setCancelable(false)
        // The fragment flag is cleared too, because DialogFragment applies its own cancelable
        // value to the dialog.
        this@BaseDialogFragment.isCancelable = false
        setCanceledOnTouchOutside(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(1)
        }
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    final override fun _nr_setTrace(newRelicTrace: Trace?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // System resources give the full display width, not the window's; a 1080 px display
            // yields an 864 px wide dialog.
            val displayWidth = Resources.getSystem().displayMetrics.widthPixels
            // 80% of the screen width, height wraps content
            it.setLayout((displayWidth * (80.toFloat() / 100)).toInt(), -2)
        }
    }
}
