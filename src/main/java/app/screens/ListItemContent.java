/*
 * Draws one lazy-list row from items at the given index. Kind 0 reads a StoryPosts and renders
 * ProfileHeader; any other kind reads a Follower and renders AppUtils.FollowerItem. invoke only
 * unboxes its four arguments and forwards them to drawItem, which merges the composer's answers
 * into the flags int and may skip the row.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.files.AppUtils;
import app.goals.ui.ProfileHeaderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.app.ellatro.features.chat.data.Follower;
import com.app.ellatro.features.chat.data.StoryPosts;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class ListItemContent extends Lambda implements Function4 {
    public final int kind;
    /**
     * Elements must match the kind, StoryPosts for 0 and Follower otherwise; a wrong type fails
     * the cast, and an index outside the list fails in list.get.
     */
    public final List items;

    public ListItemContent(int i, List list) {
        super(4);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }

    public final void drawItem(LazyItemScope lazyItemScope, int i, Composer composer, int i10) {
        int i11;
        int i12 = this.kind;
        List list = this.items;
        switch (i12) {
            case 0:
                // When the 6 bits of i10 are clear, g on the scope adds 4 or 2, and when the 48
                // bits are clear, e on the index adds 32 or 16; for example, i10 = 0 with both
                // true gives 36.
                if ((i10 & 6) == 0) {
                    i11 = i10 | (Z.s_2.of(composer).g(lazyItemScope) ? 4 : 2);
                } else {
                    i11 = i10;
                }
                if ((i10 & 48) == 0) {
                    i11 |= Z.s_2.of(composer).e(i) ? 32 : 16;
                }
                // Skipping needs i11 & 147 to equal 146 and E() to be true; for example, 2 | 16 |
                // 128 = 146.
                if ((i11 & 147) == 146) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                StoryPosts storyPosts = (StoryPosts) list.get(i);
                Z.s_2 composerImpl2 = Z.s_2.of(composer);
                composerImpl2.Y(2091985637);
                String name = storyPosts.getName();
                // ProfileHeader gets the profile image, name and live flag, bracketed by Y and
                // r(false).
                ProfileHeaderKt.ProfileHeader(null, storyPosts.getProfileImage(), name, storyPosts.isLive(), composerImpl2, 0, 1);
                composerImpl2.r(false);
                return;
            default:
                if ((i10 & 6) == 0) {
                    i11 = i10 | (Z.s_2.of(composer).g(lazyItemScope) ? 4 : 2);
                } else {
                    i11 = i10;
                }
                if ((i10 & 48) == 0) {
                    i11 |= Z.s_2.of(composer).e(i) ? 32 : 16;
                }
                if ((i11 & 147) == 146) {
                    Z.s_2 composerImpl3 = Z.s_2.of(composer);
                    if (composerImpl3.E()) {
                        composerImpl3.T();
                        return;
                    }
                }
                Follower follower = (Follower) list.get(i);
                Z.s_2 composerImpl4 = Z.s_2.of(composer);
                composerImpl4.Y(1528965459);
                // Passes image, name, last-seen, follow date and the followed and interacted flags
                // in that order.
                AppUtils.FollowerItem(follower.getImage(), follower.getName(), follower.getLastSeen(), follower.getFollowDate(), follower.isFollowed(), follower.isInteracted(), composerImpl4, 0);
                composerImpl4.r(false);
                return;
        }
    }
}
