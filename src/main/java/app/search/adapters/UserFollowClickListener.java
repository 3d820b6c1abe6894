/*
 * Handles clicks on a user row: one instance sits on the follow button and flips the UserData's
 * follow flags, another sits on the row and reports a profile click. Both paths end by passing the
 * UserData, an AnalyticsClickEvent and the follow button to the adapter's callback, so the
 * receiver can act on the event and restyle the button. The constructor used fixes the path: the
 * (adapter, userData, binding) form sets action 1, the (userData, adapter, binding) form sets
 * action 0.
 */
package app.search.adapters;

import app.display.AnalyticsClickEvent;

import app.ui.binding.CardItemBinding2;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.ellatro.core.data.auth.model.UserData;

import eg.c_2;

public final class UserFollowClickListener implements View.OnClickListener {
    // 0 toggles the follow state, any other value opens the profile
    public final int action;
    public final UserListAdapter adapter;
    public final CardItemBinding2 binding;
    public final UserData userData;

    public UserFollowClickListener(UserListAdapter adapter, UserData userData, CardItemBinding2 binding) {
        this.action = 1;
        this.adapter = adapter;
        this.userData = userData;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                c_2.E(this.userData, "$item");
                c_2.E(this.adapter, "this$0");
                c_2.E(this.binding, "$this_with");
                AnalyticsClickEvent analyticsClickEvent;
                // The UserData is changed before the callback, so the callback sees the new state.
                // A private account not yet followed toggles a pending request instead of following.
                if (this.userData.isPrivateAccount() && !this.userData.isFollowing() && !this.userData.isFriends()) {
                    if (this.userData.isFollowRequestMade()) {
                        this.userData.setFollowRequestMade(false);
                        analyticsClickEvent = AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK;
                    } else {
                        this.userData.setFollowRequestMade(true);
                        // Sending a follow request is reported as FOLLOW_CLICK, the same event as
                        // a direct follow.
                        analyticsClickEvent = AnalyticsClickEvent.FOLLOW_CLICK;
                    }
                } else if (this.userData.isFollowing() || this.userData.isFriends()) {
                    // Following and friends are both cleared, so unfollowing a friend also drops
                    // the friend flag.
                    this.userData.setFollowing(false);
                    this.userData.setFriends(false);
                    analyticsClickEvent = AnalyticsClickEvent.UNFOLLOW_CLICK;
                } else {
                    // Reached only for a public account that is neither followed nor a friend, so
                    // this becomes a direct follow.
                    this.userData.setFollowing(true);
                    analyticsClickEvent = AnalyticsClickEvent.FOLLOW_CLICK;
                }
                MaterialButton materialButton = this.binding.button;
                c_2.D(materialButton, "followButton");
                this.adapter.callback.invoke(this.userData, analyticsClickEvent, materialButton);
                return;
            }
            default: {
                c_2.E(this.adapter, "this$0");
                c_2.E(this.userData, "$item");
                c_2.E(this.binding, "$this_with");
                // The row click changes no flags; the follow button is passed anyway because the
                // callback takes it for every event.
                AnalyticsClickEvent analyticsClickEvent = AnalyticsClickEvent.PROFILE_CLICK;
                MaterialButton materialButton = this.binding.button;
                c_2.D(materialButton, "followButton");
                this.adapter.callback.invoke(this.userData, analyticsClickEvent, materialButton);
                return;
            }
        }
    }

    public UserFollowClickListener(UserData userData, UserListAdapter adapter, CardItemBinding2 binding) {
        this.action = 0;
        this.userData = userData;
        this.adapter = adapter;
        this.binding = binding;
    }
}
