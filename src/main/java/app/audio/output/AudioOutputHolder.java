/*
 * Wraps one non-null TimelinePlayer in an immutable holder with a public final field.
 */
package app.audio.output;

import androidx.annotation.NonNull;

public final class AudioOutputHolder {

    @NonNull
    public final TimelinePlayer output;

    public AudioOutputHolder(@NonNull TimelinePlayer output) {
        this.output = output;
    }
}
