package app.session.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.datastore.AuthTokenStore
import app.display.LinkUtils
import app.events.Event
import app.events.EventListener
import app.events.Presenter
import app.config.AppConfigProvider
import app.util.MessageType
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import com.app.ellatro.R
import com.app.ellatro.databinding.ToastCustom2Binding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import shared.SharedViewModel
import kotlinx.coroutines.CoroutineDispatcher
import com.app.mizmiz.core.extensions.dismissCustomLoader
import com.app.mizmiz.core.extensions.showCustomLoader

/**
 * Base class for bottom sheet fragments that inflate a [ViewBinding] and open fully expanded.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding>(
    private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment(), EventListener {

    lateinit var networkUtil: AppConfigProvider;@Inject set
    lateinit var dataStoreManager: AuthTokenStore;@Inject set
    lateinit var ioDispatcher: CoroutineDispatcher;@Inject set
    lateinit var mainDispatcher: CoroutineDispatcher;@Inject set
    lateinit var analytics: LinkUtils;@Inject set
    var presenter: Presenter? = null;@Inject set

    /** The activity's view model that the steps of one sign-in or sign-up flow share. */
    var sharedViewModel: SharedViewModel? = null

    private var binding: VB? = null

    protected abstract fun setupBinding(binding: VB)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with attachToRoot set to false because the fragment adds the
        // returned root to the container itself.
        binding = inflateMethod(layoutInflater, container, false)
        setupBinding(getBinding())
        return requireNotNull(binding).root
    }

    /**
     * Only valid between onCreateView and onDestroyView. The binding is null outside that window.
     */
    fun getBinding(): VB = binding as VB

    override fun onDestroyView() {
        // The presenter is dropped together with the view. Anything that reads it afterwards sees
        // null.
        presenter = null
        super.onDestroyView()
        // The binding is cleared after super so subclass teardown can still reach the views. The
        // fragment can outlive its view, so the view hierarchy must not stay referenced.
        binding = null
    }

    final override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // This caps the sheet at the full display height, so expanding is not limited to the
            // default maximum.
            maxHeight = resources.displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            // Since the sheet is not hideable, it cannot be swiped down to dismiss.
            isHideable = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returning true for back consumes the key, so back never cancels the dialog. All other
        // keys pass through.
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    /**
     * This is final and empty, so subclasses cannot react to events through this listener.
     */
    final override fun onEvent(event: Event) {
        //no-op
    }

    final override fun onLifecycleEvent() {
        //no-op
    }

    /** Leaves this sheet: back to the screen under it in the navigation graph. */
    fun backToParent() {
        findNavController().popBackStack()
    }

    /** Covers the screen with the app's loader until [hideLoader]. */
    fun showLoader() = requireContext().showCustomLoader()

    fun hideLoader() = requireContext().dismissCustomLoader()

    /** Shows an error's [message] in the sheet's snackbar. */
    fun showErrorDialog(message: String?) = showSnackbar(this, message)

    /** Back to the screen under this one, as [backToParent] (the name the sheets' other click listeners call). */
    fun navigateBack() = backToParent()

    /** Opens the onboarding screen that [data] names from [fragment], handing on whether it is the forgot-password flow (and so which code it asks for). */
    fun openFragment(data: FragmentData, fragment: Fragment) {
        val destination = when (data.screenType) {
            ScreenType.EMAIL_PHONE_SELECTION -> R.id.emailPhoneSelectionFragment
            ScreenType.REGISTER_EMAIL -> R.id.emailFragment
            ScreenType.PHONE -> R.id.phoneNumberFragment
        }
        fragment.findNavController().navigate(destination, bundleOf("isForgotPassword" to data.isForgotPassword,
            "verificationType" to if (data.isForgotPassword) VerificationType.FORGOT_PASSWORD else VerificationType.REGISTRATION))
    }

    /** The onboarding screens that [openFragment] opens. */
    enum class ScreenType { EMAIL_PHONE_SELECTION, REGISTER_EMAIL, PHONE }

    /** A screen to open and whether the user came for a new password. */
    data class FragmentData(val screenType: ScreenType, val isForgotPassword: Boolean = false)

    companion object {
        fun showSnackbar(tab: BaseBottomSheetFragment<*>, text: String?, type: MessageType = MessageType.ERROR) {
            // Returns without showing anything when the fragment has no activity or Snackbar.make
            // throws. The text is empty because the message goes into the custom view.
            val snackbar = try{ Snackbar.make(tab.activity?.run{ findViewById<View>(android.R.id.content)} ?: return, "", Snackbar.LENGTH_LONG) } catch (e: Exception){return}
            val snackbarView = snackbar.view
            // Any failure while building the snackbar is swallowed, and nothing is shown.
            try {
                val toastBinding = ToastCustom2Binding.bind(tab.layoutInflater.inflate(R.layout.toast_custom_2, null, false))
                val layout = snackbarView as Snackbar.SnackbarLayout
                layout.setPadding(10, 10, 10, 10)
                snackbarView.setBackgroundColor(Color.WHITE)
                when (type) {
                    MessageType.ERROR -> {
                    }
                    else -> {
                    }
                }
                // Index 0 places the custom view before the snackbar's own children.
                layout.addView(toastBinding.root, 0)
                toastBinding.textMessage.text = text
                snackbar.show()
            } catch (e: Exception) {
            }
        }
    }
}
