/*
 * Base for bottom sheets built on FormLayout in which the icon view dismisses the sheet through a
 * debounced click. Subclasses supply onCrossClick, which setupBinding calls once, at binding time
 * and after the listener is attached, not when the icon is clicked.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FormLayout
import app.session.ui.BaseBottomSheetFragment
import app.ui.animation.DebouncedClickListener

@Suppress("UNCHECKED_CAST")
abstract class CrossButtonBaseFragment : BaseBottomSheetFragment<FormLayout>(SignUpBindingInflater.INFLATER as (LayoutInflater, ViewGroup?, Boolean) -> FormLayout) {

    final override fun setupBinding(binding: FormLayout) {
        val crossView = binding.icon
        crossView.setOnClickListener(DebouncedClickListener { dismiss() })
        onCrossClick()
    }
    abstract fun onCrossClick()


}
