/*
 * Describes an edited video as an ordered list of source clips plus a list of transitions of
 * unspecified element type, compared and hashed on both lists.
 */
package app.editor4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EN: Serializable video parameters.
 *
 * RU: Параметры видео
 */
public final class VideoParams{
    @NonNull
    public final List<VideoSourceParams> sources;
    @NonNull
    public final List<?> transitions;

    public VideoParams(
            @NonNull final ArrayList<VideoSourceParams> sources,
            @NonNull final List<?> transitions
    ) {
        // Both lists are kept by reference, so later changes by the caller change this object's
        // equality and hash.
        this.sources = sources;
        this.transitions = transitions;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoParams)) {
            return false;
        }
        final var o = (VideoParams) other;
        if (!Objects.equals(this.sources, o.sources)) {
            return false;
        } else {
            // List.equals compares element by element in order, so the same clips in a different
            // order are not equal.
            return Objects.equals(this.transitions, o.transitions);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.sources.hashCode();
        result = result * 31 + this.transitions.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // The text names the type SerializableVideoParams.
        return "SerializableVideoParams(sources=" + this.sources + ", transitions=" + this.transitions + ')';
    }
}
