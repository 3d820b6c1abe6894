package com.fenriro.sdk.ve.thumbs

/**
 * Where ThumbCollectorThread sends meta, thumbs and errors (ThumbMessageHandler).
 */
interface ThumbEventSender
