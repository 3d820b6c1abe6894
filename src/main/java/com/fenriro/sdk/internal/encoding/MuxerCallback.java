package com.fenriro.sdk.internal.encoding;

/**
 * Missing from the first commit, written from its one caller (MediaMuxerWrapperExternalAudio hands it to the muxer):
 * the listener told of the muxer's file; no caller shows a member, so it has none.
 */
public interface MuxerCallback {
}
