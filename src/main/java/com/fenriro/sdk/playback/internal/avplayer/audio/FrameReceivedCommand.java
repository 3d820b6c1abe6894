/*
 * Player-queue command carrying one AudioFrameParams to the music thread.
 * AudioController.seekAndWait removes pending ones by class before a seek. Equality, hash and text
 * all come from the frame.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.media.trim.AudioFrameParams;
import eg.c_2;

public final class FrameReceivedCommand extends PlayerCommand {
    public final AudioFrameParams frame;

    public FrameReceivedCommand(AudioFrameParams params) {
        this.frame = params;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameReceivedCommand)) {
            return false;
        }
        FrameReceivedCommand frameReceivedCommand = (FrameReceivedCommand) obj;
        if (!c_2.v(this.frame, frameReceivedCommand.frame)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.frame.hashCode();
    }

    public final String toString() {
        return "OnFrameReceived(frame=" + this.frame + ')';
    }
}
