/*
 * Runs the follow-request screen. The adapter's two row callbacks forward to FriendsViewModel: one
 * to sendFriendRequest, the other to loadUser. The back icon and header are shown, and the list is
 * bound to the adapter. setupViews then starts FollowRequestsObserver once the lifecycle reaches
 * created, and launches FetchFollowRequestsCoroutine on the view model's ioDispatcher.
 * onDestroyView calls reset, so a rebuilt view starts from an empty list and the first page.
 */
package com.app.ellatro.features.friends.presentation.fragments

import app.friends.ui.FollowRequestsAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import flows.launchWhenCreated
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import coroutines.FetchFollowRequestsCoroutine
import dagger.hilt.android.AndroidEntryPoint
import app.friends.FollowRequestFragmentHiltBase
import app.friends.FollowRequestsObserver
import kotlinx.coroutines.launch
import extensions.makeVisible

@AndroidEntryPoint
class FollowRequestFragment : FollowRequestFragmentHiltBase() {

    val viewModel: FriendsViewModel by viewModels()
    @JvmField var adapter: FollowRequestsAdapter? = null

    override fun setupViews() {
        // The first callback hands the row's status to sendFriendRequest as its second argument,
        // and each tap starts its own coroutine.
        adapter = FollowRequestsAdapter({ userId, status ->
            viewModel.sendFriendRequest(userId, status)
        }, { userId ->
            viewModel.loadUser(userId)
        })

        binding.apply {
            imageView.apply {
                makeVisible()
                setOnClickListener {
                    navigateBackWithKeyboardHandling()
                }
            }
            headerText.apply {
                makeVisible()
                text = getText(R.string.text_follow_request)
            }
            firstRecyclerView.adapter = adapter
        }

        launchWhenCreated { FollowRequestsObserver(this@FollowRequestFragment) }

        // Launched in viewModelScope, so the fetch outlives this view and is cancelled only when
        // the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = FetchFollowRequestsCoroutine(viewModel, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab type is read from the arguments but not used.
        arguments?.getInt("tab_type")
    }

    override fun onDestroyView() {
        // Clears friendsFlow, blockedFlow, currentPage and nextPageToken, so the fetch in
        // setupViews starts again from the first page when the view is rebuilt.
        viewModel.reset()
        super.onDestroyView()
    }
}
