/*
 * Value effect pairing a float progress with a long duration; equals, hashCode and toString all
 * cover both fields.
 */
package playback2;

/**
 * Progress Updated.
 */
public final class ProgressState extends BaseEffect {
    public final float progress;
    public final long duration;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ProgressState)) return false;

        ProgressState otherProgress = (ProgressState) obj;
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, consistent with
        // Float.hashCode.
        if (Float.compare(progress, otherProgress.progress) != 0) return false;

        if (duration != otherProgress.duration) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(progress);
        result = result * 31 + Long.hashCode(duration);
        return result;
    }

    @Override
    public final String toString() {
        return "Progress(progress=" + progress + ", duration=" + duration + ")";
    }

    /**
     * Arguments come as duration then progress, the reverse of the field order; a call with them
     * swapped does not compile, since a float is not converted to long implicitly.
     */
    public ProgressState(long duration, float progress) {
        this.progress = progress;
        this.duration = duration;
    }
}
