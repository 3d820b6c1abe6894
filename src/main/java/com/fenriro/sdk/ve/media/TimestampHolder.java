/*
 * A single timestamp whose volatile field makes each write visible to other threads without
 * locking.
 */
package com.fenriro.sdk.ve.media;

public final class TimestampHolder {
    public volatile long timestampUs;
}
