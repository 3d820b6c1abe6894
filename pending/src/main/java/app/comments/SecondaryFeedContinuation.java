package app.comments;

import og.e_2;

import qg.c_2;

/**
 * Resume state for RepliesPageFetcher.fetchPage, which receives itself back on resume.
 */
public final class SecondaryFeedContinuation extends c_2 {
    public int label;

    public SecondaryFeedContinuation(RepliesPageFetcher repliesPageFetcher, e_2 continuation) {
        super(continuation);
        this.owner = repliesPageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // The top bit of label is set before fetchPage re-runs with this object.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPage(null, this);
    }

    public final RepliesPageFetcher owner;
    public Object result;

}
