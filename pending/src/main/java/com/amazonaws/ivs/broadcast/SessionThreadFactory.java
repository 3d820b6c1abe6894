/*
 * Supplies executor threads by passing each newThread request to Session.newSessionThread.
 */
package com.amazonaws.ivs.broadcast;

import java.util.concurrent.ThreadFactory;

public final class SessionThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return Session.newSessionThread(r);
    }
}
