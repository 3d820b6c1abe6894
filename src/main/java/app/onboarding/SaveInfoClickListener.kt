package app.onboarding

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.mizmiz.features.onboarding.presentation.register.fragments.SaveInfoFragment
import app.base.BaseActivity
import kotlinx.coroutines.launch

class SaveInfoClickListener(private val fragment: SaveInfoFragment) {
    val backBtn = View.OnClickListener { fragment.navigateBack() }
    val NextBtn = View.OnClickListener {
        // The cast throws if the host activity is not a BaseActivity. The writes run on its
        // ioDispatcher in the activity's lifecycle scope.
        fragment.requireActivity().lifecycleScope.launch((fragment.activity as BaseActivity<*>).ioDispatcher) {
            // A null phone or email value is saved as an empty string.
            fragment.dataStoreManager.saveString("miz_miz_user_name", fragment.registrationViewModel.phoneField.value ?: "")
            fragment.dataStoreManager.saveString("user_hint", fragment.registrationViewModel.emailField.value ?: "")
        }
        fragment.findNavController().navigateUp()
    }
    /**
     * Skip only navigates up and saves nothing.
     */
    val skipBtn = View.OnClickListener { fragment.findNavController().navigateUp() }
}
