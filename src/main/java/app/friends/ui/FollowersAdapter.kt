package app.friends.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.display.AnalyticsClickEvent
import app.session.ui.BaseListAdapter
import app.session.ui.BaseViewHolder
import com.app.ellatro.R
import com.ellatro.core.data.auth.model.UserData

/**
 * FriendsFragment's list of users (followers, following, friends, or search results). A row's name opens the
 * profile (sign-up while signed out); its follow button follows, unfollows or cancels a request by the row's flags
 * (its own row has none); on the signed-in user's followers tab a second button removes the follower. Each click
 * goes to onAction with the row's user, the event, its position and the follow button. onLoadMore runs when the
 * third row from the end is shown.
 */
class FollowersAdapter(
    private val currentUserId: String,
    private val isLoggedIn: Boolean,
    private val isFollowersTab: Boolean,
    private val isCurrentUser: Boolean,
    private val onAction: (UserData, AnalyticsClickEvent, Int, Button) -> Unit,
    private val onLoadMore: () -> Unit
) : BaseListAdapter(null) {

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder =
        UserHolder(LayoutInflater.from(parent.context).inflate(R.layout.friends_user_row, parent, false))

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        super.bindViewHolder(holder, position)
        if (position == itemCount - 3) onLoadMore()
    }

    inner class UserHolder(view: View) : BaseViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.user_name)
        private val follow: Button = view.findViewById(R.id.first_action_button)
        private val remove: Button = view.findViewById(R.id.second_action_button)

        override fun bind(position: Int, item: Any?) {
            val user = item as UserData
            name.text = user.userName
            name.setOnClickListener {
                onAction(user, if (isLoggedIn) AnalyticsClickEvent.PROFILE_CLICK else AnalyticsClickEvent.SIGN_UP_CLICK, bindingAdapterPosition, follow)
            }
            follow.visibility = if (user.id == currentUserId) View.GONE else View.VISIBLE
            follow.setText(
                when {
                    user.isFollowing -> R.string.friends_unfollow
                    user.isFollowRequestMade -> R.string.friends_requested
                    user.isFollower -> R.string.friends_follow_back
                    else -> R.string.friends_follow
                }
            )
            follow.setOnClickListener {
                val event = when {
                    !isLoggedIn -> AnalyticsClickEvent.SIGN_UP_CLICK
                    user.isFollowing -> AnalyticsClickEvent.UNFOLLOW_CLICK.also { user.isFollowing = false }
                    user.isFollowRequestMade -> AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK.also { user.isFollowRequestMade = false }
                    else -> AnalyticsClickEvent.FOLLOW_CLICK.also { user.isFollowing = true }
                }
                onAction(user, event, bindingAdapterPosition, follow)
            }
            remove.visibility = if (isFollowersTab && isCurrentUser) View.VISIBLE else View.GONE
            remove.setText(R.string.friends_remove_follower)
            remove.setOnClickListener { onAction(user, AnalyticsClickEvent.REMOVE_FOLLOWER_CLICK, bindingAdapterPosition, follow) }
        }
    }
}
