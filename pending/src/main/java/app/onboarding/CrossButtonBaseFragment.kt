package app.onboarding

import androidx.viewbinding.ViewBinding
import app.databinding.DialogSignUpFormBinding
import app.session.ui.BaseBottomSheetFragment
import app.ui.animation.DebouncedClickListener

abstract class CrossButtonBaseFragment : BaseBottomSheetFragment(SignUpBindingInflater.INFLATER) {

    /**
     * onCrossClick runs once here during binding setup, not on each tap. A tap is debounced and
     * dismisses the sheet.
     */
    final override fun setupBinding(binding: ViewBinding) {
        val crossView = (binding as DialogSignUpFormBinding).crossImageView
        crossView.setOnClickListener(DebouncedClickListener { dismiss() })
        onCrossClick()
    }
    abstract fun onCrossClick()


}
