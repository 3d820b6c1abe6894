/*
 * Value for one watch-progress report: the video, its owner, seconds watched, percentage watched
 * and a recommendation id. Unlike the other params classes here, the constructor stores every
 * argument without calling c_2.E. WatchProgressUseCase turns the fields into request entries.
 */
package app.comments;

import app.collect.CastAndTextUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

public final class WatchProgressParams {
    public final int watchDurationInSeconds;

    public final String recommendationId;
    public final int watchPercentage;

    public final String videoId;

    public final String ownerId;

    /**
     * The argument order differs from the field order: duration comes second and the owner third.
     */
    public WatchProgressParams(String videoId, int watchDurationInSeconds, String ownerId, int watchPercentage, String recommendationId) {
        this.videoId = videoId;
        this.ownerId = ownerId;
        this.watchDurationInSeconds = watchDurationInSeconds;
        this.watchPercentage = watchPercentage;
        this.recommendationId = recommendationId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchProgressParams)) {
            return false;
        }
        WatchProgressParams watchProgressParams = (WatchProgressParams) other;
        // Strings go through c_2.v and ints through ==; all five fields must match.
        return c_2.v(this.videoId, watchProgressParams.videoId) && c_2.v(this.ownerId, watchProgressParams.ownerId) && this.watchDurationInSeconds == watchProgressParams.watchDurationInSeconds && this.watchPercentage == watchProgressParams.watchPercentage && c_2.v(this.recommendationId, watchProgressParams.recommendationId);
    }

    public final int hashCode() {
        // The hash starts from videoId, folds in ownerId, duration and percentage, then adds
        // recommendationId's hash, covering the same fields equals compares.
        return this.recommendationId.hashCode() + CastAndTextUtils.hashInt(this.watchPercentage, CastAndTextUtils.hashInt(this.watchDurationInSeconds, CastAndTextUtils.hashString(this.ownerId, this.videoId.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder n = new StringBuilder("Params(videoId=");
        n.append(this.videoId);
        n.append(", ownerId=");
        n.append(this.ownerId);
        n.append(", watchDurationInSeconds=");
        n.append(this.watchDurationInSeconds);
        n.append(", watchPercentage=");
        n.append(this.watchPercentage);
        n.append(", recommendationId=");
        return s4_2.n(n, this.recommendationId, ")");
    }
}
