/*
 * Answers m with five Topic entries built by loadTopics, listed with CommonUtils.listOf and
 * wrapped by ResultWrapper.wrap.
 */
package app.live2;

import result.ResultWrapper;

import app.util2.CommonUtils;

import com.app.ellatro.features.live.details.data.Topic;
import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

import liverepo.TopicsSource;

public final class TopicsProvider extends d_2 {

    public final TopicsSource source;

    public TopicsProvider(TopicsSource source) {
        this.source = source;
    }

    @Override
    public final Object m(Object request, Continuation continuation) {
        return loadTopics();
    }

    public final Object loadTopics() {
        // All five use the same id, third value and image, and differ only in the second value,
        // where "Music" appears twice; only list position and that value separate them.
        return ResultWrapper.wrap(CommonUtils.listOf(new Topic[]{
                new Topic("abcdef83838", "Music", "music", "https://i.pravatar.cc/251"),
                new Topic("abcdef83838", "Live Match", "music", "https://i.pravatar.cc/251"),
                new Topic("abcdef83838", "Music", "music", "https://i.pravatar.cc/251"),
                new Topic("abcdef83838", "Food", "music", "https://i.pravatar.cc/251"),
                new Topic("abcdef83838", "Travel", "music", "https://i.pravatar.cc/251")}));
    }
}
