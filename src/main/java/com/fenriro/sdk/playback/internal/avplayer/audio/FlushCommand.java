/*
 * Sink-queue command asking AudioSinkThread to reset its output. Its optional latch is counted
 * down once the reset is done, or when a later flush discards this command unprocessed. Equality
 * and hashing follow the latch, and a null latch hashes to 0.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import eg.c_2;

import java.util.concurrent.CountDownLatch;

public final class FlushCommand extends SinkCommand {
    public final CountDownLatch latch;

    public FlushCommand(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlushCommand)) {
            return false;
        }
        FlushCommand flushCommand = (FlushCommand) obj;
        if (!c_2.v(this.latch, flushCommand.latch)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch == null) {
            return 0;
        }
        return countDownLatch.hashCode();
    }

    public final String toString() {
        return "Flush(latch=" + this.latch + ')';
    }
}
