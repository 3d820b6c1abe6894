/*
 * Loads one page of ten videos from VideoSearchRepository. The FOR_YOU feed type goes to
 * loadVideosPage; every other type, and null params, go to searchVideos. Both branches default the
 * page to 1 and the watched list to empty.
 */
package app.comments;

import app.video.search.VideoSearchRepository;

import com.ellatro.core.util.VIDEO_FEED_TYPE;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

public final class FeedUseCase extends com.bumptech.glide.d_2 {
    public final VideoSearchRepository repository;

    public FeedUseCase(VideoSearchRepository videoSearchRepository) {
        this.repository = videoSearchRepository;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        FeedPageParams feedPageParams = (FeedPageParams) obj;
        // With null params the feed type is null, so the FOR_YOU test fails and the call becomes
        // searchVideos(1, 10, empty list).
        VIDEO_FEED_TYPE feedType = feedPageParams != null ? feedPageParams.videoFeedType : null;
        VIDEO_FEED_TYPE forYou = VIDEO_FEED_TYPE.FOR_YOU;
        List list = EmptyList.INSTANCE;
        if (feedType == forYou) {
            int page = feedPageParams != null ? feedPageParams.pageNumber : 1;
            if (feedPageParams != null) {
                List watched = feedPageParams.watchedVideosId;
                if (watched != null) {
                    list = watched;
                }
            }
            // Both calls pass a fixed page size of 10 and do not read any page size from the
            // params.
            return this.repository.loadVideosPage(page, 10, list, continuation);
        }
        int page = feedPageParams != null ? feedPageParams.pageNumber : 1;
        if (feedPageParams != null) {
            List watched = feedPageParams.watchedVideosId;
            if (watched != null) {
                list = watched;
            }
        }
        return this.repository.searchVideos(page, 10, list, continuation);
    }
}
