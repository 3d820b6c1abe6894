/*
 * Value selecting one page of a video feed: the page number, the ids of videos already watched,
 * and the feed type. FeedUseCase reads the type to choose between its two repository calls.
 */
package app.comments;

import hashing.HashUtils;

import com.ellatro.core.util.VIDEO_FEED_TYPE;

import eg.c_2;

import java.util.List;

public final class FeedPageParams {
    public final int pageNumber;

    public final List watchedVideosId;

    public final VIDEO_FEED_TYPE videoFeedType;

    public FeedPageParams(int pageNumber, List watchedVideosId, VIDEO_FEED_TYPE videoFeedType) {
        // watchedVideosId and videoFeedType pass through c_2.E, while pageNumber is stored with no
        // range check.
        c_2.E(watchedVideosId, "watchedVideosId");
        c_2.E(videoFeedType, "videoFeedType");
        this.pageNumber = pageNumber;
        this.watchedVideosId = watchedVideosId;
        this.videoFeedType = videoFeedType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedPageParams)) {
            return false;
        }
        FeedPageParams feedPageParams = (FeedPageParams) other;
        // The feed type is compared with ==, which is enough for enum constants; the list goes
        // through c_2.v.
        return this.pageNumber == feedPageParams.pageNumber && c_2.v(this.watchedVideosId, feedPageParams.watchedVideosId) && this.videoFeedType == feedPageParams.videoFeedType;
    }

    public final int hashCode() {
        // The hash starts from pageNumber, folds in the list, then adds the feed type's hash.
        return this.videoFeedType.hashCode() + HashUtils.hashLong(this.watchedVideosId, Integer.hashCode(this.pageNumber) * 31, 31);
    }

    public final String toString() {
        int i = this.pageNumber;
        List list = this.watchedVideosId;
        VIDEO_FEED_TYPE feedType = this.videoFeedType;
        StringBuilder sb = new StringBuilder();
        sb.append("Params(pageNumber=");
        sb.append(i);
        sb.append(", watchedVideosId=");
        sb.append(list);
        sb.append(", videoFeedType=");
        // The cast to Object selects append(Object), so the enum's toString text is printed.
        sb.append((Object) feedType);
        sb.append(')');
        return sb.toString();
    }
}
