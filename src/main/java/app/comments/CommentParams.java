/*
 * Immutable value holding the five strings of a comment to post: the video, the parent it answers,
 * the user it is addressed to, the text and a recommendation id. equals, hashCode and toString all
 * cover the same five fields, so two instances built from equal strings compare equal, hash alike
 * and can serve as map keys. PostCommentUseCase reads these fields to build its request map.
 */
package app.comments;

import app.collect.CastAndTextUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

public final class CommentParams {

    public final String recommendationId;

    public final String parentId;

    public final String toUserId;

    public final String content;

    public final String videoId;

    /**
     * Each argument goes through c_2.E with its own name before any field is assigned, in the
     * order videoId, parentId, toUserId, content, recommendationId.
     */
    public CommentParams(String videoId, String parentId, String toUserId, String content, String recommendationId) {
        c_2.E(videoId, "videoId");
        c_2.E(parentId, "parentId");
        c_2.E(toUserId, "toUserId");
        c_2.E(content, "content");
        c_2.E(recommendationId, "recommendationId");
        this.videoId = videoId;
        this.parentId = parentId;
        this.toUserId = toUserId;
        this.content = content;
        this.recommendationId = recommendationId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentParams)) {
            return false;
        }
        CommentParams commentParams = (CommentParams) other;
        // The && chain stops at the first field that differs, so all five must match for true.
        return c_2.v(this.videoId, commentParams.videoId) && c_2.v(this.parentId, commentParams.parentId) && c_2.v(this.toUserId, commentParams.toUserId) && c_2.v(this.content, commentParams.content) && c_2.v(this.recommendationId, commentParams.recommendationId);
    }

    public final int hashCode() {
        // The hash starts from videoId and folds in parentId, toUserId and content, then adds
        // recommendationId. These are the same fields equals compares, which keeps equal instances
        // at equal hashes.
        return this.recommendationId.hashCode() + CastAndTextUtils.hashString(this.content, CastAndTextUtils.hashString(this.toUserId, CastAndTextUtils.hashString(this.parentId, this.videoId.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder n = new StringBuilder("Params(videoId=");
        n.append(this.videoId);
        n.append(", parentId=");
        n.append(this.parentId);
        n.append(", toUserId=");
        n.append(this.toUserId);
        n.append(", content=");
        n.append(this.content);
        n.append(", recommendationId=");
        return s4_2.n(n, this.recommendationId, ")");
    }
}
