/*
 * Event wrapping one AudioBrowserAction, and its equality, hashing and printed form come from that
 * action alone.
 */
package app.browser;

import events.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class RetryLastOperationMessage extends LazyKt {
    public final AudioBrowserAction actionToRetry;

    /**
     * The action must be non-null before the message is hashed, because hashCode calls it directly
     * and nothing here checks it.
     */
    public RetryLastOperationMessage(AudioBrowserAction audioBrowserAction) {
        actionToRetry = audioBrowserAction;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RetryLastOperationMessage)) {
            return false;
        }
        RetryLastOperationMessage retryAudioBrowserEvent = (RetryLastOperationMessage) object;
        return Intrinsics.areEqual(actionToRetry, retryAudioBrowserEvent.actionToRetry);
    }

    @Override
    public final int hashCode() {
        return actionToRetry.hashCode();
    }

    @Override
    public final String toString() {
        return "RetryLastOperation(actionToRetry=" + actionToRetry + ")";
    }
}
