/*
 * Sets up a user's friends home. The title is the userName argument, the first icon navigates
 * back, and the search icon opens a NavigationClickListener of kind 0. The follow-request icon
 * appears only when the session owns userId; it then opens follow_request_dest and is activated
 * from the saved-state badge flag. FriendsHomeObserver then starts on creation, and
 * LoadFriendsHomeCoroutine runs on ioDispatcher with the same ownership flag.
 */
package com.app.ellatro.features.friends.presentation.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import flows.launchWhenCreated
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsHomeViewModel
import coroutines.LoadFriendsHomeCoroutine
import dagger.hilt.android.AndroidEntryPoint
import app.friends.FriendsHomeArgs as FriendsHomeFragmentArgs
import app.friends.FriendsHomeFragmentHiltBase
import app.friends.FriendsHomeObserver
import app.friends.NavigationClickListener
import kotlinx.coroutines.launch
import extensions.makeVisible

@AndroidEntryPoint
class FriendsHomeFragment : FriendsHomeFragmentHiltBase() {

    val args: FriendsHomeFragmentArgs by navArgs()
    val viewModel: FriendsHomeViewModel by viewModels()

    override fun setupViews() {
        binding.apply {
            titleText.text = args.userName
            // A null badge value counts as false. Observing with viewLifecycleOwner drops the
            // observer when the view is destroyed, so rebuilding the view does not stack
            // observers.
            if (viewModel.sessionManager.isOwner(args.userId)) {
                thirdIcon.apply {
                    makeVisible()
                    setOnClickListener {
                        navigateTo(R.id.follow_request_dest)
                    }
                }

                // The badge flag is handed back through the current entry's saved state.
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Boolean>("showFollowRequestBadge")
                    ?.observe(viewLifecycleOwner) { showBadge ->
                        thirdIcon.isActivated = showBadge == true
                    }
            }

            firstIcon.setOnClickListener {
                navigateBackWithKeyboardHandling()
            }
            // The search icon opens the text search (NavigationClickListener kind 0).
            secondIcon.setOnClickListener(NavigationClickListener(this@FriendsHomeFragment, 0))
        }

        launchWhenCreated { FriendsHomeObserver(this@FriendsHomeFragment) }

        // The isOwner check is evaluated a second time rather than reused, and both reads must
        // agree for the shown icon and the load to match.
        val isCurrentUser = viewModel.sessionManager.isOwner(args.userId)
        viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = LoadFriendsHomeCoroutine(viewModel, null, isCurrentUser))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
