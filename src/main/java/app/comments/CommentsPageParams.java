/*
 * Value describing one page request of comments under a parent. It carries the parent id, a page
 * size fixed at 10, and two more strings, allCommentedByCreatedAt and id. equals, hashCode and
 * toString cover all four fields.
 */
package app.comments;

import app.collect.CastAndTextUtils;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

public final class CommentsPageParams {

    public final String parentId;
    public final int pageSize;

    public final String allCommentedByCreatedAt;

    public final String id;

    /**
     * Only parentId goes through c_2.E; the other two strings are stored exactly as given.
     */
    public CommentsPageParams(String parentId, String allCommentedByCreatedAt, String id) {
        c_2.E(parentId, "parentId");
        this.parentId = parentId;
        // The page size is not a constructor argument, so every instance asks for 10 items.
        this.pageSize = 10;
        this.allCommentedByCreatedAt = allCommentedByCreatedAt;
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentsPageParams)) {
            return false;
        }
        CommentsPageParams commentsPageParams = (CommentsPageParams) other;
        return c_2.v(this.parentId, commentsPageParams.parentId) && this.pageSize == commentsPageParams.pageSize && c_2.v(this.allCommentedByCreatedAt, commentsPageParams.allCommentedByCreatedAt) && c_2.v(this.id, commentsPageParams.id);
    }

    public final int hashCode() {
        // The hash starts from parentId, folds in pageSize and allCommentedByCreatedAt, then adds
        // id's hash, matching the four fields equals compares.
        return this.id.hashCode() + CastAndTextUtils.hashString(this.allCommentedByCreatedAt, CastAndTextUtils.hashInt(this.pageSize, this.parentId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder n = new StringBuilder("Params(parentId=");
        n.append(this.parentId);
        n.append(", pageSize=");
        n.append(this.pageSize);
        n.append(", allCommentedByCreatedAt=");
        n.append(this.allCommentedByCreatedAt);
        n.append(", id=");
        return s4_2.n(n, this.id, ")");
    }
}
