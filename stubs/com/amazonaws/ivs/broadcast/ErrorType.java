// Stands in for com.amazonaws.ivs.broadcast.ErrorType of the Amazon IVS broadcast SDK (not served by Maven Central): the kinds
// of BroadcastException that the SDK's Java side in the tree raises and reads.
package com.amazonaws.ivs.broadcast;

public enum ErrorType {
    ERROR, ERROR_INVALID_PARAMETER, ERROR_INVALID_STATE, ERROR_WRONG_THREAD, CODEC_ERROR, EXPORT_RESULT_ERROR,
    FFMPEG_ERROR, PREVIEW_ERROR, UNKNOWN
}
