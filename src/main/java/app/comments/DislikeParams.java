/*
 * Value for setting or clearing a dislike on the item named by videoId and parentId. isDislike
 * true asks for a dislike and false asks to undo one. DislikeUseCase turns these fields into its
 * request map.
 */
package app.comments;

import app.collect.CastAndTextUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

public final class DislikeParams {

    public final String parentId;

    public final String recommendationId;
    public final boolean isDislike;
    public final String videoId;

    public DislikeParams(String videoId, String parentId, boolean isDislike) {
        c_2.E(videoId, "videoId");
        c_2.E(parentId, "parentId");
        this.videoId = videoId;
        this.parentId = parentId;
        // The constructor takes no recommendation id, so this field is the empty string in every
        // instance. As a result, DislikeUseCase's length check never adds it to the request.
        this.recommendationId = "";
        this.isDislike = isDislike;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DislikeParams)) {
            return false;
        }
        DislikeParams dislikeParams = (DislikeParams) other;
        // Strings are compared through c_2.v and the flag with ==; all four fields must match.
        return c_2.v(this.videoId, dislikeParams.videoId) && c_2.v(this.parentId, dislikeParams.parentId) && c_2.v(this.recommendationId, dislikeParams.recommendationId) && this.isDislike == dislikeParams.isDislike;
    }

    public final int hashCode() {
        // The hash folds videoId, parentId and recommendationId, then adds the boolean's hash.
        return Boolean.hashCode(this.isDislike) + CastAndTextUtils.hashString(this.recommendationId, CastAndTextUtils.hashString(this.parentId, this.videoId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder n = new StringBuilder("Params(videoId=");
        n.append(this.videoId);
        n.append(", parentId=");
        n.append(this.parentId);
        n.append(", recommendationId=");
        n.append(this.recommendationId);
        n.append(", isDislike=");
        return s4_2.o(n, this.isDislike, ")");
    }
}
