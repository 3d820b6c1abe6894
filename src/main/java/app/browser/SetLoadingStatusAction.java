/*
 * Action carrying a non-null LoadingStatus. AudioBrowserUpdateHandler builds one around an
 * ErrorState for each AppException that is not a ConnectionError.
 */
package app.browser;

import app.audio.browser.LoadingStatus;

import kotlin.jvm.internal.Intrinsics;

public final class SetLoadingStatusAction extends AudioBrowserAction {
    public final LoadingStatus status;

    public SetLoadingStatusAction(LoadingStatus loadingStatus) {
        super();
        Intrinsics.checkNotNullParameter(loadingStatus, "status");
        status = loadingStatus;
    }

    /**
     * Equality and hash come only from status, so two actions with equal statuses act as the same
     * key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetLoadingStatusAction)) {
            return false;
        }
        SetLoadingStatusAction setLoadingStatusClick = (SetLoadingStatusAction) obj;
        return Intrinsics.areEqual(status, setLoadingStatusClick.status);
    }

    @Override
    public final int hashCode() {
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return "SetLoadingStatus(status=" + status + ")";
    }
}
