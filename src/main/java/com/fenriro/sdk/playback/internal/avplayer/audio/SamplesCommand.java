/*
 * Sink-queue command carrying one AudioChunk. The sink thread releases the chunk after writing it,
 * and flush releases it if it is still queued. Equality, hash and text follow the chunk.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.audio.AudioChunk;
import eg.c_2;

public final class SamplesCommand extends SinkCommand {
    public final AudioChunk holder;

    public SamplesCommand(AudioChunk holder) {
        super();
        c_2.E(holder, "holder");
        this.holder = holder;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SamplesCommand)) {
            return false;
        }
        SamplesCommand samplesCommand = (SamplesCommand) obj;
        if (!c_2.v(this.holder, samplesCommand.holder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.holder.hashCode();
    }

    public final String toString() {
        return "Samples(holder=" + this.holder + ')';
    }
}
