/*
 * Pairs an audio trimmer fragment with an audio stream as a FragmentCallback; both fields are set
 * once in the constructor and read directly.
 */
package app.audio.selection;

import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment;
import com.ellatro.core.data.audio.model.AudioStream;

import app.tasks.FragmentCallback;

public final class AudioTrimmerCallback implements FragmentCallback {
    public final AudioTrimmerFragment fragment;
    public final AudioStream audioStream;

    public AudioTrimmerCallback(AudioTrimmerFragment fragment, AudioStream audioStream) {
        this.fragment = fragment;
        this.audioStream = audioStream;
    }
}
