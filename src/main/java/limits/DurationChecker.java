package limits;

import app.editor3.EditorConfig;

/**
 * Written from its caller (EditorOverlayClickListener2's export button): whether clips of this total duration, the
 * fastest played at this speed, fit the editor's maximum total duration.
 */
public final class DurationChecker {
    public final EditorConfig config;

    public DurationChecker(EditorConfig config) {
        this.config = config;
    }

    public final boolean isWithinLimit(long totalDurationMs, float maxSpeed) {
        return totalDurationMs / Math.max(maxSpeed, 1f) <= config.maxTotalVideoDurationMs;
    }
}
