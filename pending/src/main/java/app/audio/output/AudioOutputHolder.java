package app.audio.output;

import androidx.annotation.NonNull;

/**
 * Holds one AudioSession whose reference is final and never reassigned.
 */
public final class AudioOutputHolder {

    @NonNull
    public final AudioSession output;

    public AudioOutputHolder(@NonNull AudioSession output) {
        this.output = output;
    }
}
