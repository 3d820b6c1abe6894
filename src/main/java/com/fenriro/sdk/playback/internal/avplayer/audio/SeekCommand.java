/*
 * Player-queue command whose latch AudioController.seekAndWait blocks on until the music thread
 * counts it down. seekAndWait drops earlier pending seeks before queueing a new one. Equality and
 * hash follow the latch.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import eg.c_2;

import java.util.concurrent.CountDownLatch;

public final class SeekCommand extends PlayerCommand {
    public final CountDownLatch latch;

    public SeekCommand(CountDownLatch latch) {
        this.latch = latch;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeekCommand)) {
            return false;
        }
        SeekCommand seekCommand = (SeekCommand) object;
        if (!c_2.v(this.latch, seekCommand.latch)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.latch.hashCode();
    }

    public final String toString() {
        return "SeekTo(latch=" + this.latch + ')';
    }
}
