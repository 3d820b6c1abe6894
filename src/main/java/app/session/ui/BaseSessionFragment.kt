package app.session.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.SessionManager
import app.display.LinkUtils
import app.config.AppConfigProvider
import app.util.MessageType
import com.app.ellatro.R
import com.app.ellatro.databinding.ToastCustom2Binding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base fragment holding the injected session manager, dispatchers and network utility.
 */
abstract class BaseSessionFragment : Fragment() {
    /**
     * lateinit, so reading this before injection throws instead of returning null.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject @JvmField
    var ioDispatcher: CoroutineDispatcher? = null

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    @Inject @JvmField
    var mainDispatcher: CoroutineDispatcher? = null

    @Inject @JvmField
    var linkUtils: LinkUtils? = null

    /** Set by the Hilt bases' onAttach(Activity), which does not call super (Fragment's own flag is not theirs to
     * set; they name it called or superCalled); onAttach(Context) then makes that super call for them. */
    @JvmField var called = false
    @JvmField var superCalled = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host = activity
        @Suppress("DEPRECATION")
        if ((called || superCalled) && host != null) super.onAttach(host)
    }

    /** Hides the soft keyboard from this fragment's view. */
    fun hideKeyboard() = keyboard.hideKeyboard(this)

    companion object{
        /** A short toast with text over the fragment. */
        fun showToast(baseSessionFragment: BaseSessionFragment, text: String) {
            android.widget.Toast.makeText(baseSessionFragment.requireContext(), text, android.widget.Toast.LENGTH_SHORT).show()
        }

        fun showSnackbar(baseSessionFragment: BaseSessionFragment, text: String?, type: MessageType = MessageType.ERROR){
            // Returns without showing anything when the fragment has no activity or Snackbar.make
            // throws.
            val snackbar = try{ Snackbar.make(baseSessionFragment.activity?.run{ findViewById<View>(android.R.id.content)} ?: return, "", Snackbar.LENGTH_LONG) } catch (e: Exception){return}
            val snackbarView = snackbar.view
            // Any failure while building the snackbar, including the layout cast, is swallowed,
            // and nothing is shown.
            try {
                val toastBinding = ToastCustom2Binding.bind(baseSessionFragment.layoutInflater.inflate(R.layout.toast_custom_2, null, false))
                val layout = snackbarView as Snackbar.SnackbarLayout
                // The white background and the padding frame the custom view that replaces the
                // plain text.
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
