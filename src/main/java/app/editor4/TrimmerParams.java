/*
 * Collects the figures a trimming screen works from: video length, minimum item length and screen
 * scale in microseconds, available duration and allowed position range in milliseconds, the
 * thumbnail count with the fraction of the last thumbnail, and the source video. Equality and
 * hashing use all eight fields. The mixed units mean values must be converted before being
 * compared across fields; 2 s is 2000000 in the microsecond fields and 2000 in the millisecond
 * ones.
 */
package app.editor4;

import android.net.Uri;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * EN: Trimming parameters.
 *
 * RU: Параметры для обрезки
 *
 * @property totalVideoDurationMicroSec total duration of the video.
 * @property minItemDurationMicroSec min item duration in microseconds.
 * @property totalThumbsCount number of thumbs.
 * @property availableDurationMs available duration.
 * @property videoPositionRangeMs range of video positions.
 * @property durationScreenScaleMicroSec duration corresponding to the screen scale.
 * @property videoSourceUri source video uri.
 * @property lastImageReminderPart remaining part of the last thumb.
 * @ctor Creates TrimmerParams.
 */
public final class TrimmerParams {
    public final long totalVideoDurationMicroSec;
    public final long minItemDurationMicroSec;
    public final int totalThumbsCount;
    public final long availableDurationMs;
    @NonNull
    public final Range<Long> videoPositionRangeMs;
    public final long durationScreenScaleMicroSec;
    @NonNull
    public final Uri videoSourceUri;
    /**
     * Equality uses Double.compare, so NaN matches NaN and 0.0 differs from -0.0, in step with
     * Double.hashCode used for hashing.
     */
    public final double lastImageReminderPart;

    /**
     * Values are stored as passed, with no check that the position range lies within the total
     * duration or that the counts are positive.
     */
    public TrimmerParams(
            final long totalVideoDurationMicroSec,
            final long minItemDurationMicroSec,
            final int totalThumbsCount,
            final long availableDurationMs,
            @NonNull final Range<Long> videoPositionRangeMs,
            final long durationScreenScaleMicroSec,
            @NonNull final Uri videoSourceUri,
            final double lastImageReminderPart
    ) {
        this.totalVideoDurationMicroSec = totalVideoDurationMicroSec;
        this.minItemDurationMicroSec = minItemDurationMicroSec;
        this.totalThumbsCount = totalThumbsCount;
        this.availableDurationMs = availableDurationMs;
        this.videoPositionRangeMs = videoPositionRangeMs;
        this.durationScreenScaleMicroSec = durationScreenScaleMicroSec;
        this.videoSourceUri = videoSourceUri;
        this.lastImageReminderPart = lastImageReminderPart;
    }

    @NonNull
    @Override
    public final String toString() {
        return "TrimmerParams(totalVideoDurationMicroSec=" + this.totalVideoDurationMicroSec + ", minItemDurationMicroSec=" + this.minItemDurationMicroSec + ", totalThumbsCount=" + this.totalThumbsCount + ", availableDurationMs=" + this.availableDurationMs + ", videoPositionRangeMs=" + this.videoPositionRangeMs + ", durationScreenScaleMicroSec=" + this.durationScreenScaleMicroSec + ", videoSourceUri=" + this.videoSourceUri + ", lastImageReminderPart=" + this.lastImageReminderPart + ')';
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.totalVideoDurationMicroSec);
        result = result * 31 + Long.hashCode(this.minItemDurationMicroSec);
        result = result * 31 + Integer.hashCode(this.totalThumbsCount);
        result = result * 31 + Long.hashCode(this.availableDurationMs);
        result = result * 31 + this.videoPositionRangeMs.hashCode();
        result = result * 31 + Long.hashCode(this.durationScreenScaleMicroSec);
        // Objects.hashCode yields 0 for a null URI instead of throwing.
        result = result * 31 + Objects.hashCode(this.videoSourceUri);
        result = result * 31 + Double.hashCode(this.lastImageReminderPart);
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TrimmerParams)) {
            return false;
        }
        final var o = (TrimmerParams) other;
        // Fields are compared in declaration order and the first mismatch returns false; primitive
        // fields use ==, objects Objects.equals.
        if (this.totalVideoDurationMicroSec != o.totalVideoDurationMicroSec) {
            return false;
        } else if (this.minItemDurationMicroSec != o.minItemDurationMicroSec) {
            return false;
        } else if (this.totalThumbsCount != o.totalThumbsCount) {
            return false;
        } else if (this.availableDurationMs != o.availableDurationMs) {
            return false;
        } else if (!Objects.equals(this.videoPositionRangeMs, o.videoPositionRangeMs)) {
            return false;
        } else if (this.durationScreenScaleMicroSec != o.durationScreenScaleMicroSec) {
            return false;
        } else if (!Objects.equals(this.videoSourceUri, o.videoSourceUri)) {
            return false;
        } else {
            return Double.compare(this.lastImageReminderPart, o.lastImageReminderPart) == 0;
        }
    }
}
