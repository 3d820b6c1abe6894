/*
 * Supplies six StoryPosts entries from m as a list passed through CommonUtils.listOf and
 * ResultWrapper.wrap, rebuilt on every call.
 */
package app.chat2;

import result.ResultWrapper;

import app.util2.CommonUtils;

import chatrepo.StoryPostsSource;

import com.app.ellatro.features.chat.data.StoryPosts;
import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

public final class StoryPostsProvider extends d_2 {

    public final StoryPostsSource source;

    public StoryPostsProvider(StoryPostsSource source) {
        this.source = source;
    }

    @Override
    public final Object m(Object request, Continuation continuation) {
        // Order is kept as written: the two entries flagged true come first, then four flagged
        // false. Two names occur twice with different images, so a name does not identify an
        // entry.
        StoryPosts[] posts = new StoryPosts[]{
                new StoryPosts("Rowan", "https://i.pravatar.cc/251", true),
                new StoryPosts("Felix", "https://i.pravatar.cc/252", true),
                new StoryPosts("Owen", "https://i.pravatar.cc/253", false),
                new StoryPosts("Jonah", "https://i.pravatar.cc/254", false),
                new StoryPosts("Owen", "https://i.pravatar.cc/255", false),
                new StoryPosts("Jonah", "https://i.pravatar.cc/256", false)};
        return ResultWrapper.wrap(CommonUtils.listOf(posts));
    }
}
