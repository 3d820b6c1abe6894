package com.fenriro.sdk.ve.media;

/**
 * Result of one decode step. RETRY_LATER is a separate state from FAILED.
 */
public enum DecodeStatus {
    SUCCESS,
    RETRY_LATER,
    FAILED,
    FINISHED;

    public static final DecodeStatusCompanion Companion = new DecodeStatusCompanion();
}
