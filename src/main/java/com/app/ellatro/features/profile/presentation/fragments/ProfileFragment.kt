package com.app.ellatro.features.profile.presentation.fragments

import alert.AlertData
import alert.ClearRequest
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import app.ui.binding.TabPagerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.display.LinkUtils
import app.profile2.ProfileFragmentArgs
import app.profile2.ProfileFragmentBase
import app.profile2.ProfileFlowCollector
import app.profile2.ProfileLifecycleLauncher
import app.ui.animation.DebouncedClickListener

class ProfileFragment : ProfileFragmentBase() {

    val viewModel: ProfileViewModel by viewModels()
    val navArgs: ProfileFragmentArgs by navArgs()

    var navigator: LinkUtils? = null
    // android-image-cropper's contract, which ProfileClickListener's options launch (the first commit's R8 names).
    val alertLauncher = registerForActivityResult(com.canhub.cropper.CropImageContract()) { result -> }
    @JvmField var userId: String = ""

    override fun setupViews() {
        // Falls back to the signed-in profile id when no user id was passed, or to an empty string
        // if there is none.
        userId = navArgs.userId.ifEmpty { viewModel.getSessionManager().getUserId() }
        // Runs after userId is resolved above, so the empty-argument case loads the session user. It also makes the
        // view model on the main thread before the IO block below reads it.
        viewModel.loadProfile(userId)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            ProfileFlowCollector(this@ProfileFragment)
        }
        (binding as TabPagerBinding).optionsImageView.setOnClickListener(DebouncedClickListener { })
        (binding as TabPagerBinding).fullNameTextView.setOnClickListener(DebouncedClickListener { findNavController().navigate(R.id.action_view_settings) })
        (binding as TabPagerBinding).followingLayout.setOnClickListener { existing -> findNavController().navigate(R.id.action_view_following, friendsArgs()) }
        (binding as TabPagerBinding).followersLayout.setOnClickListener { existing -> findNavController().navigate(com.app.ellatro.R.id.action_view_followers, friendsArgs()) }
        (binding as TabPagerBinding).likesLayout.setOnClickListener { existing -> findNavController().navigate(R.id.action_view_likes, androidx.core.os.bundleOf("user_id" to userId)) }
        viewLifecycleOwner.lifecycleScope.launch {
            ProfileLifecycleLauncher(this@ProfileFragment)
        }
    }

    /** Whose friends the counts open: the shown user (the signed-in one when no user was given). */
    private fun friendsArgs() = androidx.core.os.bundleOf("userId" to userId, "userName" to (viewModel.profileState.value.user.userName ?: ""))

    fun showAlert(primaryCtaText: String?, secondaryCtaText: String?, tertiaryCtaText: String?, message: String?, showAdditionalContent: Boolean, alertType: ClearRequest) {
        // AlertData takes message before tertiaryCtaText, so its order differs from this method's
        // parameters.
        alertManager?.show(AlertData(primaryCtaText, secondaryCtaText, message, tertiaryCtaText, showAdditionalContent, alertType))
        com.bumptech.glide.c_2.y0(this, alertType, alertManager, requireActivity())
    }

    override fun onAlertAction(c: ClearRequest?) {}

    override fun refreshData() {
        val model = viewModel
        // The pop waits for this logout to finish: it clears the view model, in whose scope the logout's results run.
        model.viewModelScope.launch(model.ioDispatcher) {
            model.logout()
            // Pops back to nav_main and keeps nav_main itself, since inclusive is false.
            withContext(Dispatchers.Main) { findNavController().popBackStack(R.id.nav_main, false, false) }
        }
    }

    companion object {
        /** Read by ProfileClickListener into unused locals. */
        const val DEFAULT_INDEX = 0
    }
}
