package app.comments;

import og.e_2;

import qg.c_2;

/**
 * Resume state for CommentsPageFetcher.fetchPage, which receives itself back on resume.
 */
public final class PrimaryFeedContinuation extends c_2 {
    public int label;

    public PrimaryFeedContinuation(CommentsPageFetcher commentsPageFetcher, e_2 continuation) {
        super(continuation);
        this.owner = commentsPageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // The top bit of label is set before fetchPage re-runs with this object.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPage(null, this);
    }

    public final CommentsPageFetcher owner;
    public Object result;

}
