/*
 * Holds the paused state of RepliesPageFetcher.fetchPage: result keeps the value delivered on
 * resume, and label holds the step. When resumed, it re-enters fetchPage with itself.
 */
package app.comments;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryFeedContinuation extends ContinuationImpl {
    public int label;

    public SecondaryFeedContinuation(RepliesPageFetcher repliesPageFetcher, Continuation continuation) {
        super(continuation);
        this.owner = repliesPageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // result is stored before the sign bit of label is set, and both happen before fetchPage
        // is re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPage(null, this);
    }

    public final RepliesPageFetcher owner;
    public Object result;

}
