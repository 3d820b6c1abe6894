/*
 * Shows one user list chosen by the tab_type argument, lets it be searched, and turns taps on list
 * items into navigation or follow calls. onCreate reads tab_type and user_id from the arguments.
 * setupViews then builds two adapters and binds them to the two recycler views. Both adapters send
 * item taps to handleFriendAction, but only the main one can call back into loadTabData.
 * setupObservers starts the view model collectors and sends typed or submitted text to
 * searchFriends, which fetches only when the query has changed. onDestroyView resets the view
 * model each time the view is torn down.
 */
package app.friends

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.friends.ui.FollowersAdapter
import app.display.AnalyticsClickEvent
import app.effects7.MediaHelper as AlertDialogManager
import app.lifecycle.launchOnce
import app.lifecycle.launchRepeating
import app.profile2.ComposeProfileFragmentArgs
import app.input2.DebouncedTextWatcher
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.util.FRIEND_TYPE
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the users of one tab (followers, following, friends or suggestions) and lets them be searched.
 */
class FriendsFragment : FriendsFragmentHiltBase() {

    val viewModel: FriendsViewModel by viewModels()
    /**
     * Only values 0 to 3 have a meaning. loadTabData loads nothing for any other value, and
     * searchFriends treats any other value as FRIEND.
     */
    @JvmField var tabType = 0
    /**
     * This stays empty when the user_id argument is absent. That empty value is then passed on to
     * the session check and the loads.
     */
    var userId = ""
    
    lateinit var friendsAdapter: FollowersAdapter
    lateinit var searchAdapter: FollowersAdapter
    @Inject
    lateinit var dialogManager: AlertDialogManager
    /**
     * This stays true until SocialSearchLoader finishes. It also stays true when no stored value
     * exists.
     */
    @JvmField var socialSearchEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt already returns 0 for a missing key. The fallback only matters when
        // arguments itself is null.
        tabType = arguments?.getInt("tab_type") ?: 0
        userId = arguments?.getString("user_id") ?: ""
    }

    override fun setupViews() {
        // Only tab 0 gives true here. The same value goes to both adapters.
        val isFollowing = tabType == 0
        val isCurrentUser = viewModel.isSessionFor(userId)
        val currentUserId = viewModel.sessionManager.getUserId()
        
        // Load the social_search_enabled flag
        launchOnce(this) { SocialSearchLoader(this@FriendsFragment) }
        
        // Initialize adapters - passing callbacks to delegate handling to Fragment
        friendsAdapter = FollowersAdapter(
            currentUserId,
            viewModel.isSessionActive(),
            isFollowing,
            isCurrentUser,
            { data, action, position, button -> handleFriendAction(data, action, position, button) },
            { loadTabData() }
        )
        
        // This adapter matches friendsAdapter except that its last callback does nothing. So
        // search results never trigger loadTabData.
        searchAdapter = FollowersAdapter(
            currentUserId,
            viewModel.isSessionActive(),
            isFollowing,
            isCurrentUser,
            { data, action, position, button -> handleFriendAction(data, action, position, button) },
            {}
        )

        binding.secondRecyclerView.adapter = searchAdapter
        binding.firstRecyclerView.adapter = friendsAdapter

        setupObservers(isCurrentUser)
    }

    private fun setupObservers(isCurrentUser: Boolean) {
        // Each observer is collected again whenever the fragment comes back into the repeating
        // lifecycle state.
        launchRepeating(this) { FriendListObserver(this@FriendsFragment, isCurrentUser) }
        launchRepeating(this) { SuggestionsObserver(this@FriendsFragment) }
        launchRepeating(this) { RequestsObserver(this@FriendsFragment) }
        
        // Observe search text
        binding.searchEditText.addTextChangedListener(
            DebouncedTextWatcher(viewLifecycleOwner) { query -> searchFriends(query) }
        )

        // Pressing the editor action searches at once with the current text. Returning true
        // consumes the action.
        binding.searchEditText.setOnEditorActionListener { _, _, _ ->
            val query = binding.searchEditText.text.toString()
            searchFriends(query)
            true
        }
    }

    /**
     * Loads the list shown by the current tab
     */
    fun loadTabData() {
        // Tabs 0 and 1 load for userId, while tabs 2 and 3 take no id. Each load is launched on
        // ioDispatcher in viewModelScope, not in the view's lifecycle.
        when (tabType) {
            0 -> {
                val model = viewModel
                val id = userId
                model.viewModelScope.launch(model.ioDispatcher) { model.loadFollowers(id) }
            }
            1 -> {
                val model = viewModel
                val id = userId
                model.viewModelScope.launch(model.ioDispatcher) { model.loadFollowing(id) }
            }
            2 -> {
                val model = viewModel
                model.viewModelScope.launch(model.ioDispatcher) { model.loadFriends() }
            }
            3 -> {
                val model = viewModel
                Log.e("friends adapter", "getSuggestions")
                model.viewModelScope.launch(model.ioDispatcher) { model.loadSuggestions() }
            }
        }
    }

    /**
     * Handles friend/follower actions
     */
    fun handleFriendAction(data: UserData, action: AnalyticsClickEvent, position: Int, button: Button) {
        val connectivityManager = EllaTroApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When offline, a toast is shown and the method returns before any navigation or view
        // model call.
        if (!appConfigProvider.isConnected(connectivityManager)) {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(requireContext(), requireContext().getString(2132018062), 1).show()
            return
        }

        when (action) {
            AnalyticsClickEvent.SIGN_UP_CLICK ->
                findNavController().navigate(2131362824, null, null)
            AnalyticsClickEvent.PROFILE_CLICK ->
                findNavController().navigate(2131362816, ComposeProfileFragmentArgs(data.id).toBundle(), null)
            AnalyticsClickEvent.FOLLOW_CLICK -> {
                // The button is restyled from data's current flags before the view model call is
                // made.
                updateFollowButton(data, button)
                viewModel.followUser(data.id)
            }
            AnalyticsClickEvent.UNFOLLOW_CLICK -> {
                updateFollowButton(data, button)
                viewModel.searchFriends(data.id)
            }
            AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK -> {
                updateFollowButton(data, button)
                viewModel.searchFriends(data.id)
            }
            AnalyticsClickEvent.REMOVE_FOLLOWER_CLICK -> {
                // Removing a follower waits for the dialog. UserActionCallback receives the row
                // position and the user data.
                dialogManager.showDialog(
                    requireContext(),
                    getString(2132018161),
                    getString(2132018162),
                    getString(2132017327),
                    getString(2132018161),
                    UserActionCallback(this, position, data)
                )
            }
            else -> { }
        }
    }

    /**
     * Updates follow button UI state
     */
    fun updateFollowButton(data: UserData, button: Button) {
        // The text set here is always replaced by one of the branches below. The line keeps no
        // effect of its own.
        val text = if (data.isFollowing) resources.getText(2132017694) else resources.getText(2132017702)
        button.setText(text)

        val colorButton: Int
        val colorContentButton: Int

        // The branch order decides the label. Take isFollowing false, isFollowRequestMade true and
        // isFollower true: this skips the first two branches and uses the pending-request text,
        // not the follower text.
        if (data.isFollowing && data.isFollower) {
            button.setText(resources.getString(2132017706))
            colorButton = 2131099690
            colorContentButton = 2131100678
        } else if (data.isFollowing) {
            button.setText(resources.getString(2132018337))
            colorButton = 2131099690
            colorContentButton = 2131100678
        } else if (data.isFollowRequestMade) {
            button.setText(getString(2132018168))
            colorButton = 2131099690
            colorContentButton = 2131100678
        } else {
            if (data.isFollower) {
                button.setText(resources.getString(2132017695))
            } else {
                button.setText(resources.getString(2132017694))
            }
            colorButton = 2131100678
            colorContentButton = 2131100568
        }
        button.setTextColor(resources.getColor(colorButton, null))
        button.setBackgroundColor(resources.getColor(colorContentButton, null))
    }

    /**
     * Search for friends
     */
    fun searchFriends(query: String) {
        // Tab 3 and any unknown tab search as FRIEND, the same as tab 2.
        val friendType = when (tabType) {
            0 -> FRIEND_TYPE.FOLLOWER
            1 -> FRIEND_TYPE.FOLLOWING
            2 -> FRIEND_TYPE.FRIEND
            else -> FRIEND_TYPE.FRIEND
        }
        val model = viewModel
        val id = userId
        // A query equal to the last one launches nothing. For example, typing "ann" and then
        // pressing the editor action with "ann" fetches only once.
        if (model.searchQuery != query) {
            // Only the query is updated here; results are not reset
            model.searchQuery = query
            model.viewModelScope.launch(model.ioDispatcher) { model.fetchSearch(id, friendType, query) }
        }
    }

    override fun onDestroyView() {
        // This runs on every view teardown. The fragment-scoped view model can outlive the view
        // and serve the next one.
        viewModel.reset()
        super.onDestroyView()
    }

    companion object {
        /** Read by the first commit's handlers into unused locals; the first tab. */
        @JvmField val DEFAULT_TAB = 0
    }
}
