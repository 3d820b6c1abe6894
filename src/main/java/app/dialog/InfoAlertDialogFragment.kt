/*
 * Shows a one-button message dialog set up through its public properties, which must be assigned
 * before the view is created. onCreateDialog builds an ActionDialog bound to this fragment, and
 * onCreateView inflates the layout inside a trace span. onViewCreated then writes message and
 * buttonText into two TextViews and gives the button a ClickHandler. Looked-up views are cached
 * and cleared along with the view.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.camera2.ClickHandler
import app.dialog2.ActionDialog
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

@Instrumented
class InfoAlertDialogFragment : DialogFragment(), TraceFieldInterface {
    @JvmField
    val viewCache = LinkedHashMap<Int, View>()
    var message: String = ""
    var positiveAction: () -> Unit = {}
    var negativeAction: () -> Unit = {}
    var buttonText: String = ""
    var cancelOnTouchOutside = true

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ActionDialog(this, requireActivity(), theme).apply {
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(1)
        }
        this@InfoAlertDialogFragment.isCancelable = false
    }

    /**
     * Returns null while there is no view or the id is not found; misses are not cached, so later
     * calls search again.
     */
    fun getCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun _nr_setTrace(newRelicTrace: Trace?) {
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A NoSuchFieldError from enterMethod only retries the enter; inflation and exitMethod run
        // after an enter succeeds.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "InfoAlertDialogFragment#onCreateView", null)
            } catch (e: NoSuchFieldError) {
                continue
            }
            val onCreateView: View = inflater.inflate(2131558511, container, false)
            TraceMachine.exitMethod()
            return onCreateView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Each cast throws if its id is missing from the layout, since getCachedView then returns
     * null.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (getCachedView(2131361898) as TextView).text = message
        (getCachedView(2131361915) as TextView).text = buttonText
        (getCachedView(2131361915) as TextView).setOnClickListener(ClickHandler(this, 1))
    }
}
