/*
 * Fixed set of three microphone-mute flags with value equality. The no-argument constructor is the
 * only way to build one, so every instance has normal mode off, picture-in-picture on and
 * audio-track on, and any two instances are equal and hash alike.
 */
package app.model;

import app.collect.CastAndTextUtils;

public final class CameraMuteMicConfig {

    public final boolean muteInNormalMode;
    public final boolean muteInPipMode;
    public final boolean muteWithAudioTrack;

    public CameraMuteMicConfig() {
        this.muteInNormalMode = false;
        this.muteInPipMode = true;
        this.muteWithAudioTrack = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraMuteMicConfig)) {
            return false;
        }
        CameraMuteMicConfig config = (CameraMuteMicConfig) other;
        return muteInNormalMode == config.muteInNormalMode
                && muteInPipMode == config.muteInPipMode
                && muteWithAudioTrack == config.muteWithAudioTrack;
    }

    @Override
    public int hashCode() {
        // Combines the flags as (normal*31 + pip)*31 + audioTrack, with each boolean counted as 1
        // or 0. The default instance gives (0*31+1)*31+1 = 32.
        int result = muteInNormalMode ? 1 : 0;
        result = (result * 31 + (muteInPipMode ? 1 : 0)) * 31;
        return result + (muteWithAudioTrack ? 1 : 0);
    }

    @Override
    public String toString() {
        return CastAndTextUtils.appendAndClose(new StringBuilder("CameraMuteMicConfig(muteInNormalMode=")
                .append(muteInNormalMode).append(", muteInPipMode=")
                .append(muteInPipMode).append(", muteWithAudioTrack="), muteWithAudioTrack, ')');
    }
}
