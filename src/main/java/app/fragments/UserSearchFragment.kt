/*
 * Shows one search results tab whose layout depends on the tab_type argument: a two-column video
 * grid for VIDEO, a vertical user list for USER, and a vertical list with no adapter otherwise.
 * Search state comes from a view model scoped to the parent fragment. While the fragment is
 * started, each emitted state first clears the loading flags, and LoadingState then sets them
 * again. A success state is handed to SearchResultsCollector on the main dispatcher, and an error
 * steps pageNumber back. performSearch stores the query and resets paging before searching with
 * this tab's type. The companion styles a follow button from a user's relationship flags.
 */
package app.fragments

import app.compose.content.ScreenLambda
import app.lifecycle.collectors.launchWhenStarted
import app.search.adapters.UserListAdapter
import app.search.adapters.VideoListAdapter
import app.session.ui.SearchTabType
import app.ui.lambdas.UiLambda
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import com.app.ellatro.features.home.presentation.MainActivity
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel
import com.ellatro.core.data.auth.model.UserData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState

/**
 * Search results tab that lists videos or users depending on its tab type.
 */
class UserSearchFragment : HiltProfileVideosFragmentBase() {

    // ========== Properties ==========
    lateinit var videosAdapter: VideoListAdapter
    /**
     * Only one adapter is assigned, depending on tabType, and reading the unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var usersAdapter: UserListAdapter

    /**
     * Read from arguments, defaulting to 0. It is compared with SearchTabType values and passed
     * unchanged as the tab in every search.
     */
    @JvmField var tabType: Int = 0
    @JvmField var lastCount: Int = 0
    /**
     * True only while the most recent state is LoadingState, because every emission resets it to
     * false first.
     */
    @JvmField var isFollowingUser: Boolean = false
    /**
     * Reset to 0 both here and in performSearch.
     */
    @JvmField var resultOffset: Int = 0
    /**
     * Starts at 1 for each search and is decremented on each error state.
     */
    @JvmField var pageNumber: Int = 1
    @JvmField var currentQuery: String = ""

    val searchViewModel: SearchResultsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val friendsViewModel: FriendsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // ========== Setup ==========

    override fun setupViews() {
        val args = arguments

        tabType = args?.getInt("tab_type") ?: 0
        args?.getString("user_id")

        resultOffset = 0
        pageNumber = 1

        when {
            tabType == SearchTabType.VIDEO.value -> {
                binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                videosAdapter = VideoListAdapter(SearchResultsCallback(this, 0), ScreenLambda(this, 6), SearchResultsCallback(this, 1))
                binding.recyclerView.adapter = videosAdapter
            }
            tabType == SearchTabType.USER.value -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // The user adapter receives the signed-in user's id from the shared view model's
                // session manager.
                val currentUserId = searchViewModel.sessionManager.getUserId()
                usersAdapter = UserListAdapter(currentUserId, UiLambda(this, 18))
                binding.recyclerView.adapter = usersAdapter
            }
            else -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
        }

        // Observe state
        launchWhenStarted {
            // collectLatest drops work for a stale state when a new one is emitted.
            searchViewModel.state.collectLatest { state ->
                isFollowingUser = false
                (activity as? MainActivity)?.setLoading(false)
                when (state) {
                    is LoadingState -> {
                        isFollowingUser = true
                        (activity as? MainActivity)?.setLoading(true)
                    }
                    is ApiResultSuccess -> {
                        withContext(mainDispatcher) { SearchResultsCollector(this@UserSearchFragment, state, null).invokeSuspend(Unit) }
                    }
                    is ApiResultError -> {
                        pageNumber--
                    }
                    else -> {}
                }
            }
        }
    }

    // ========== Search ==========

    override fun performSearch(query: String) {
        currentQuery = query
        resultOffset = 0
        pageNumber = 1
        // The fields are updated before the call, so the collector sees the current query and page
        // when results arrive.
        searchViewModel.search(pageNumber, tabType, currentQuery)
    }

    override fun setQuery(query: String) {
        launchWhenStarted {
            delay(200)
            // With no adapter (the else branch of setupViews), itemCount is null, the comparison
            // fails, and no search runs. Otherwise it searches only when the list is empty after
            // 200 ms.
            if (binding.recyclerView.adapter?.itemCount == 0) {
                performSearch(query)
            }
        }
    }

    // ========== Follow Button ==========

    companion object {

        /**
         * The when picks the first matching case in this order: mutual (friends), following,
         * request made, follower only, otherwise follow. For example, isFollower=true,
         * isFollowing=false and isFollowRequestMade=true shows "requested", because a pending
         * request outranks follower. The first three cases use bdr text on follow_bg, and the last
         * two use follow_bg text on card_bg.
         */
        fun bindFollowButton(
            fragment: UserSearchFragment,
            userData: UserData,
            button: Button
        ) {
            val buttonText = when {
                userData.isFollowing -> fragment.resources.getText(R.string.follow)
                else -> fragment.resources.getText(R.string.following)
            }
            button.text = buttonText

            when {
                userData.isFollower && userData.isFollowing -> {
                    button.text = fragment.resources.getString(R.string.friends)
                    button.setTextColor(fragment.resources.getColor(R.color.bdr, null))
                    button.setBackgroundColor(fragment.resources.getColor(R.color.follow_bg, null))
                }
                userData.isFollowing -> {
                    button.text = fragment.resources.getString(R.string.txt_unfollow)
                    button.setTextColor(fragment.resources.getColor(R.color.bdr, null))
                    button.setBackgroundColor(fragment.resources.getColor(R.color.follow_bg, null))
                }
                userData.isFollowRequestMade -> {
                    button.text = fragment.getString(R.string.txt_requested)
                    button.setTextColor(fragment.resources.getColor(R.color.bdr, null))
                    button.setBackgroundColor(fragment.resources.getColor(R.color.follow_bg, null))
                }
                userData.isFollower -> {
                    button.text = fragment.resources.getString(R.string.follow_back)
                    button.setTextColor(fragment.resources.getColor(R.color.follow_bg, null))
                    button.setBackgroundColor(fragment.resources.getColor(R.color.card_bg, null))
                }
                else -> {
                    button.text = fragment.resources.getString(R.string.follow)
                    button.setTextColor(fragment.resources.getColor(R.color.follow_bg, null))
                    button.setBackgroundColor(fragment.resources.getColor(R.color.card_bg, null))
                }
            }
        }
    }
}
