/*
 * Four-argument callback that forwards a follow-button click on a user row to
 * FriendsFragment.handleFriendAction. invoke casts the arguments and unboxes the row position.
 * onFollowClick then checks the arguments for null before forwarding them.
 */
package app.friends;

import android.widget.Button;

import com.ellatro.core.data.auth.model.UserData;

import app.display.AnalyticsClickEvent;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FriendsFollowClickHandler extends Lambda implements Function4 {
    /**
     * Selects a branch in invoke and onFollowClick; every value leads to the same forwarding code.
     */
    public final int classId;
    public final FriendsFragment fragment;

    public FriendsFollowClickHandler(FriendsFragment friendsFragment, int i) {
        super(4);
        this.classId = i;
        this.fragment = friendsFragment;
    }

    @Override
    public final Object invoke(Object userData, Object event, Object position, Object button) {
        switch (this.classId) {
            case 0:
                // The position arrives boxed as a Number and is narrowed to int; a null or
                // non-Number value throws here.
                onFollowClick((UserData) userData, (AnalyticsClickEvent) event, ((Number) position).intValue(), (Button) button);
                return Unit.INSTANCE;
            default:
                onFollowClick((UserData) userData, (AnalyticsClickEvent) event, ((Number) position).intValue(), (Button) button);
                return Unit.INSTANCE;
        }
    }

    public final void onFollowClick(UserData userData, AnalyticsClickEvent analyticsClickEvent, int i, Button button) {
        switch (this.classId) {
            case 0:
                // Each object argument must be non-null; the first null one throws with its
                // parameter name before the fragment is called. The int position needs no check.
                Intrinsics.checkNotNullParameter(userData, "userData");
                Intrinsics.checkNotNullParameter(analyticsClickEvent, "event");
                Intrinsics.checkNotNullParameter(button, "followButton");
                this.fragment.handleFriendAction(userData, analyticsClickEvent, i, button);
                return;
            default:
                Intrinsics.checkNotNullParameter(userData, "userData");
                Intrinsics.checkNotNullParameter(analyticsClickEvent, "event");
                Intrinsics.checkNotNullParameter(button, "followButton");
                this.fragment.handleFriendAction(userData, analyticsClickEvent, i, button);
                return;
        }
    }
}
