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

    /** The status that a native formatter call answers (written from SingleAudioFormatter): its code in this order. */
    public static DecodeStatus fromCode(int code) {
        return code >= 0 && code < values().length ? values()[code] : FAILED;
    }
}
