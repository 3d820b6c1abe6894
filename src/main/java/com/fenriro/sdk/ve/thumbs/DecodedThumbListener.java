/*
 * Receives each decoded thumbnail from an FFmpegThumbCollector, writes it into the owning thread's
 * per-uuid thumb list, and posts the whole map to the sender with message code 2. Results that
 * arrive after the thread is interrupted are dropped.
 */
package com.fenriro.sdk.ve.thumbs;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import collections.MapUtils;
import runtime.Checks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class DecodedThumbListener implements FFmpegThumbCollector.NativeDecodeThumbnailCallback {
    public final FFmpegThumbCollector collector;

    public DecodedThumbListener(FFmpegThumbCollector collector) {
        this.collector = collector;
    }

    @Override // com.fenriro.sdk.ve.thumbs.FFmpegThumbCollector.NativeDecodeThumbnailCallback
    public final void onDecoded(String uuid, int i, Bitmap bitmap) {
        Checks.checkNotNullParameter(uuid, "uuid");
        CollectorHolder holder = this.collector.callback;
        ParcelUuid parcelUuid = new ParcelUuid(UUID.fromString(uuid));
        Log.d("ThumbCollectorThread", "handleThumbnailResult " + parcelUuid + " " + i);
        ThumbCollectorThread thread = holder.collector;
        if (!thread.isInterrupted()) {
            List thumbs = (List) MapUtils.getValue(thread.thumbsByUuid, parcelUuid);
            // A null bitmap at index 0 leaves that slot untouched; at any other index a null
            // bitmap clears the slot.
            if (i != 0 || bitmap != null) {
                thumbs.set(i, bitmap);
            }
            LinkedHashMap map = thread.thumbsByUuid;
            Handler handler = (ThumbMessageHandler) thread.sender;
            // The map is sent after every callback, even one that changed no slot.
            handler.sendMessage(handler.obtainMessage(2, map));
        }
    }
}
