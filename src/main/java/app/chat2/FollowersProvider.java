/*
 * Returns twelve Follower records from m, built inline, turned into a list with CommonUtils.listOf
 * and wrapped by ResultWrapper.wrap; every call yields fresh objects with identical contents.
 */
package app.chat2;

import result.ResultWrapper;

import app.util2.CommonUtils;

import chatrepo.FollowersSource;

import com.app.ellatro.features.chat.data.Follower;
import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

public final class FollowersProvider extends d_2 {

    public final FollowersSource source;

    public FollowersProvider(FollowersSource source) {
        this.source = source;
    }

    @Override
    public final Object m(Object request, Continuation continuation) {
        // All twelve share the name and both time strings and vary only in image and the two
        // flags. The first flag is false for records one and two and true for the rest; the last
        // is true only for records three, four, seven and eight. Three flag combinations appear,
        // and false followed by true never does.
        return ResultWrapper.wrap(CommonUtils.listOf(new Follower[]{
                new Follower("Rowan Pike", "https://i.pravatar.cc/251", false, "3 hours", "3d", false),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", false, "3 hours", "3d", false),
                new Follower("Rowan Pike", "https://i.pravatar.cc/253", true, "3 hours", "3d", true),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", true),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", false),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", false),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", true),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", true),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", false),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", false),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", false),
                new Follower("Rowan Pike", "https://i.pravatar.cc/252", true, "3 hours", "3d", false)}));
    }
}
