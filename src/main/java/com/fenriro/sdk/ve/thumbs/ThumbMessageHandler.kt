/*
 * Delivers thumbnail events sent as Messages to a ThumbConsumer on the Looper of the thread that
 * constructs this Handler. It holds the consumer only through a WeakReference, so pending messages
 * do not keep the consumer alive.
 */
package com.fenriro.sdk.ve.thumbs

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.os.ParcelUuid
import java.lang.ref.WeakReference

internal class ThumbMessageHandler(consumer: ThumbConsumer) : Handler(), ThumbEventSender {
    private val consumerRef = WeakReference(consumer)

    // Message codes: 1 = collected meta, 2 = thumbnails, 3 = error
    override fun handleMessage(msg: Message) {
        // Once the consumer has been garbage collected, every message is dropped, and codes other
        // than 1 to 3 are ignored. msg.obj is cast without checking, so its type must match the
        // code.
        val consumer = consumerRef.get() ?: return
        when (msg.what) {
            1 -> (msg.obj as ResultVideoThumbsMeta).apply(consumer::onMetaCollected)
            2 -> (msg.obj as Map<ParcelUuid, List<Bitmap?>>).apply(consumer::onThumbs)
            3 -> (msg.obj as Throwable).apply(consumer::onError)
        }
    }
}
