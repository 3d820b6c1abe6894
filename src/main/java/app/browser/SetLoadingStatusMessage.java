/*
 * Event carrying one non-null LoadingStatus, and it is compared, hashed and printed by that status
 * alone.
 */
package app.browser;

import events.LazyKt;

import app.audio.browser.LoadingStatus;

import kotlin.jvm.internal.Intrinsics;

public final class SetLoadingStatusMessage extends LazyKt {
    public final LoadingStatus status;

    /**
     * The null check at construction lets hashCode call status.hashCode without a guard.
     */
    public SetLoadingStatusMessage(LoadingStatus loadingStatus) {
        super();
        Intrinsics.checkNotNullParameter(loadingStatus, "status");
        status = loadingStatus;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetLoadingStatusMessage)) {
            return false;
        }
        SetLoadingStatusMessage setLoadingStatusEvent = (SetLoadingStatusMessage) object;
        return Intrinsics.areEqual(status, setLoadingStatusEvent.status);
    }

    @Override
    public final int hashCode() {
        return status.hashCode();
    }

    /**
     * Prints the same text as SetLoadingStatusAction.
     */
    @Override
    public final String toString() {
        return "SetLoadingStatus(status=" + status + ")";
    }
}
