/*
 * Epoxy model for one user row in search results: it loads the photo, shows the names and styles a
 * follow button from the relationship flags on item. Taps reach the companion functions through
 * UserClickListener instances built with this model and a kind number. onFollowClick flips the
 * flags on the UserData in place and reports an AnalyticsClickEvent with the user id and position.
 * It does not rebind, so the button shows the new state only on the next bind.
 */
package com.app.mizmiz.features.search.presentation.models

import android.view.View
import app.search.click.UserClickListener
import app.ui.binding.CardItemBinding2
import com.app.ellatro.R
import com.app.mizmiz.util.epoxy.ViewBindingKotlinModel
import com.bumptech.glide.Glide
import com.ellatro.core.data.auth.model.UserData
import app.display.AnalyticsClickEvent
import extensions.hide

data class UserEpoxyModel(
    val ownerId: String,
    val item: UserData,
    private val onClickEvent: (String, AnalyticsClickEvent, Int) -> Unit,
    val position: Int
) : ViewBindingKotlinModel<CardItemBinding2>(R.layout.card_item_2) {

    override fun CardItemBinding2.bind() {
        // With no photo no request is made, so the logo placeholder and error drawable apply only
        // when a URL exists.
        item.photo?.let {
            Glide.with(rootView.context).load(it)
                .placeholder(R.drawable.ic_app_logo)
                .error(R.drawable.ic_app_logo)
                .into(imageView)
        }

        titleText.setText(item.fullName)
        caption.setText(item.userName)
        // A row whose id equals ownerId hides the follow button.
        val isOwn = ownerId == item.id

        button.apply {
            if (isOwn) {
                hide()
            } else {
                // Set back explicitly because a recycled view may have been hidden for an own row.
                visibility = View.VISIBLE
            }
            setOnClickListener(UserClickListener(this@UserEpoxyModel, 0))
        }
        rootView.setOnClickListener(UserClickListener(this@UserEpoxyModel, 1))

        val buttonText =
            if (item.isFollowing) rootView.resources.getText(R.string.FOLLOWING)
            else rootView.resources.getText(R.string.SHARE)

        val resources = rootView.resources
        button.text = buttonText

        // Checked first, so a user who both follows and is followed gets Friends rather than
        // FOLLOWING.
        if (item.isFollower && item.isFollowing) {
            button.text = resources.getString(R.string.friends_friends)
            button.setTextColor(resources.getColor(R.color.white, null))
            button.setBackgroundColor(resources.getColor(R.color.blue_7C99EC, null))
        } else if (item.isFollowing) {
            button.text = resources.getString(R.string.FOLLOWING)
            button.setTextColor(resources.getColor(R.color.white, null))
            button.setBackgroundColor(resources.getColor(R.color.blue_7C99EC, null))
        } else if (item.isFollowRequestMade) {
            button.text = resources.getString(R.string.request_sent)
            button.setTextColor(resources.getColor(R.color.white, null))
            button.setBackgroundColor(resources.getColor(R.color.blue_7C99EC, null))
        } else if (item.isFollower) {
            button.text = resources.getString(R.string.FOLLOW_BACK)
            button.setTextColor(resources.getColor(R.color.blue_7C99EC, null))
            button.setBackgroundColor(resources.getColor(R.color.white_EEEEEE, null))
        } else {
            button.text = resources.getString(R.string.FOLLOW)
            button.setTextColor(resources.getColor(R.color.blue_7C99EC, null))
            button.setBackgroundColor(resources.getColor(R.color.white_EEEEEE, null))
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    companion object {
        /** The follow button's click (UserClickListener kind 0). */
        @JvmStatic
        fun onFollowClick(model: UserEpoxyModel, v: View) = with(model) {
            // Private accounts not yet followed toggle a pending request instead of following directly.
            if (item.isPrivateAccount() && !item.isFollowing && !item.isFriends) {
                // Toggles the pending request: a second tap on a sent request clears it and
                // reports a cancel instead of a follow.
                if (item.isFollowRequestMade) {
                    item.isFollowRequestMade = false
                    onClickEvent(item.id, AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK, position)
                } else {
                    item.isFollowRequestMade = true
                    onClickEvent(item.id, AnalyticsClickEvent.FOLLOW_CLICK, position)
                }
            } else {
                // Public accounts, or anyone already followed or marked as friends: a tap follows
                // when neither flag is set and unfollows otherwise.
                if (!item.isFollowing && !item.isFriends) {
                    item.isFollowing = true
                    onClickEvent(item.id, AnalyticsClickEvent.FOLLOW_CLICK, position)
                } else {
                    // isFollower is left unchanged, so after unfollowing a friend the next bind
                    // shows FOLLOW_BACK unless isFollowRequestMade is set.
                    item.isFollowing = false
                    item.isFriends = false
                    onClickEvent(item.id, AnalyticsClickEvent.UNFOLLOW_CLICK, position)
                }
            }
        }

        /** The row's click: the user's profile (UserClickListener kind 1). */
        @JvmStatic
        fun onProfileClick(model: UserEpoxyModel, v: View) = with(model) {
            onClickEvent(item.id, AnalyticsClickEvent.PROFILE_CLICK, position)
        }
    }
}
