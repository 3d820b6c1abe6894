/*
 * One-flag event that says whether discarding captions should also close the captions screen.
 */
package captions;

import app.collect.CastAndTextUtils;

public final class DiscardCaptionsEvent {
    public final boolean closeCaptionsScreen;

    public DiscardCaptionsEvent(boolean z) {
        this.closeCaptionsScreen = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DiscardCaptionsEvent) && this.closeCaptionsScreen == ((DiscardCaptionsEvent) obj).closeCaptionsScreen;
    }

    public int hashCode() {
        // The hash is 1 when the flag is true and 0 otherwise, which agrees with equality on that
        // single flag.
        return this.closeCaptionsScreen ? 1 : 0;
    }

    public String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("DiscardCaptionsEvent(closeCaptionsScreen="), this.closeCaptionsScreen, ')');
    }
}
