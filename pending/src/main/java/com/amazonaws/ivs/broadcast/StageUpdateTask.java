/*
 * Wraps the Stage's static main-thread cleanup dispatch in a Runnable so it can be posted.
 */
package com.amazonaws.ivs.broadcast;

public final class StageUpdateTask implements Runnable {
    @Override
    public final void run() {
        Stage.dispatchCleanupOnMainThread();
    }
}
