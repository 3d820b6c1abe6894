package app.video.search;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Minimal form of the first commit's VideoSearchRepository (the full, merged file is in pending/): the
 * `(kind, flags)` constructor and the API slot that AppComponent.createVideoSearchRepository fills.
 */
public final class VideoSearchRepository {
    public final int kind;
    public Object api;

    public VideoSearchRepository(int kind, int flags) {
        this.kind = kind;
    }

    /** The "Following" page (the first commit's searchVideos; VideoSearchFeed holds its body). */
    public Object searchVideos(int page, int pageSize, List<String> tagsCsv, Continuation continuation) {
        return VideoSearchFeed.searchVideos(this, page, pageSize, tagsCsv, continuation);
    }

    /** The "For You" page (the first commit's loadVideosPage). */
    public Object loadVideosPage(int page, int pageSize, List<String> tagsCsv, Continuation continuation) {
        return VideoSearchFeed.loadVideosPage(this, page, pageSize, tagsCsv, continuation);
    }

    /** A user's uploaded videos page (ProfileVideoPageAdapter calls the first commit's fetchProfileVideos by this name;
     * VideoSearchFeed holds its body). */
    public Object fetchProfileVideoPage(com.ellatro.core.data.video.model.GetProfileVideoRequest request, Continuation continuation) {
        return VideoSearchFeed.fetchProfileVideos(this, request, continuation);
    }

    public Object fetchVideo(String id, Continuation continuation) {
        return VideoSearchFeed.fetchVideo(this, id, continuation);
    }

    /** The search of videos, users, places and tags (the first commit's search; VideoSearchFeed holds its body). */
    public Object search(http.HttpRequest request, Continuation continuation) {
        return VideoSearchFeed.search(this, request, continuation);
    }
}
