package com.fenriro.sdk.ve.thumbs

import android.graphics.Bitmap
import android.os.ParcelUuid

/**
 * Receives the collector's results on the thread that made the ThumbMessageHandler.
 */
interface ThumbConsumer {
    fun onMetaCollected(meta: ResultVideoThumbsMeta)

    fun onThumbs(thumbs: Map<ParcelUuid, List<Bitmap?>>)

    fun onError(error: Throwable)
}
