/*
 * Message handler on ThumbCollectorThread's looper that turns posted board actions into work on
 * that thread. A params request computes per-range thumb counts, resizes the per-uuid thumb lists
 * while keeping earlier bitmaps, publishes the layout, creates the FFmpeg collector if none exists
 * and hands it the config. CollectAll and CollectRange then choose which thumb indices to decode.
 * requestThumbs and restartCollection stop running work before they post, and stopRequest
 * interrupts the thread and posts the quit action.
 */
package com.fenriro.sdk.ve.thumbs;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import collections.CollectionSizes;
import collections.ListUtils;
import N0.IllegalStateSignal;
import kotlin.jvm.functions.Function0;
import app.util2.CommonUtils;
import collections.MapUtils;
import kotlin.Pair;
import kotlin.ranges.LongRange;
import runtime.Checks;
import app.worker.BaseWorkThread;
import app.worker.WeakHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ThumbCollectorHandler extends WeakHandler {
    public Function0 job;

    /**
     * Stops any running decode, then queues a CollectAll that decodes the first frames and after
     * them every thumb of every range.
     */
    public static void restartCollection(ThumbCollectorHandler handler) {
        ThumbCollectorThread worker = (ThumbCollectorThread) handler.getWorker();
        if (worker != null) {
            worker.stopCollection();
        }
        handler.post(new CollectAll(true));
    }

    public final void handleMessage(Message msg) {
        Checks.checkNotNullParameter(msg, "msg");
        ThumbCollectorThread worker = (ThumbCollectorThread) getWorker();
        // getWorker may return null; in that case the message is dropped.
        if (worker == null) {
            return;
        }
        Object obj = msg.obj;
        BoardActionCallback boardActionCallback;
        if (obj instanceof BoardActionCallback) {
            boardActionCallback = (BoardActionCallback) obj;
        } else {
            boardActionCallback = null;
        }
        // A message whose obj is not a BoardActionCallback is ignored.
        if (boardActionCallback == null) {
            return;
        }
        if (boardActionCallback instanceof ParamsRequest) {
            FilterViewHolder params = ((ParamsRequest) boardActionCallback).params;
            Checks.checkNotNullParameter(params, "params");
            // Stored so that requestThumbs can skip a repeat of the same request.
            worker.params = params;
            ThumbsConfig thumbsConfig = params.config;
            List list = params.requests;
            long totalMicros = 0;
            // Sums each range's length, last minus first in ms, as microseconds; e.g. ranges
            // 0..4000 and 1000..3000 give 6,000,000 µs.
            for (ThumbVideoRequestParams requestParams : (Iterable<ThumbVideoRequestParams>) list) {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                LongRange range = requestParams.videoTimeRangeMs;
                totalMicros += timeUnit.toMicros(range.getLast() - range.getFirst());
            }
            long micros = TimeUnit.MILLISECONDS.toMicros(thumbsConfig.durationMs);
            // With clampToSum the strip never covers more time than the clips add up to; e.g. a
            // configured 10,000 ms with 6,000,000 µs of clips gives 6,000,000.
            if (thumbsConfig.clampToSum) {
                micros = Math.min(totalMicros, micros);
            }
            // Time covered by one thumb; e.g. 6,000,000 µs with frameStep 6 gives 1,000,000 µs per
            // thumb.
            double microsPerThumb = micros / thumbsConfig.frameStep;
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
            Iterator it = ((Iterable) list).iterator();
            while (it.hasNext()) {
                ThumbVideoRequestParams requestParams = (ThumbVideoRequestParams) it.next();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                LongRange range = requestParams.videoTimeRangeMs;
                long durationMicros = timeUnit.toMicros(range.getLast() - range.getFirst());
                // Thumbs for this range; e.g. 4,000,000 µs at 1,000,000 µs per thumb gives 4.0, so
                // count 4 with remainder 1.0, while 2,500,000 µs gives count 3 with remainder 0.5.
                double thumbs = durationMicros / microsPerThumb;
                double remainder = thumbs % 1.0d;
                // An exact fit stores 1.0, so the last thumb reads as fully used rather than
                // empty.
                if (remainder == 0.0d) {
                    remainder = 1.0d;
                }
                int count = (int) Math.ceil(thumbs);
                // The start on the source is the range's first ms in microseconds and is kept
                // apart from the duration, which the later index math treats as starting at 0.
                long startMicros = timeUnit.toMicros(requestParams.videoTimeRangeMs.getFirst());
                arrayList.add(new SingleVideoRangeThumbsMeta(requestParams.uuid, startMicros, durationMicros, count, requestParams.rotation, remainder));
            }
            int totalCount = 0;
            Iterator countIterator = arrayList.iterator();
            while (countIterator.hasNext()) {
                totalCount += ((SingleVideoRangeThumbsMeta) countIterator.next()).thumbsCount;
            }
            ResultVideoThumbsMeta resultVideoThumbsMeta = new ResultVideoThumbsMeta(totalCount, totalMicros, micros, arrayList);
            worker.result = resultVideoThumbsMeta;
            ArrayList thumbPairs = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
            Iterator metaIterator = ((Iterable) arrayList).iterator();
            while (metaIterator.hasNext()) {
                SingleVideoRangeThumbsMeta meta = (SingleVideoRangeThumbsMeta) metaIterator.next();
                // Bitmaps already held for the same uuid carry over into the resized list by
                // index, while new slots and new uuids start as null; e.g. 3 old bitmaps resized
                // to a count of 5 keep all 3 and add 2 nulls.
                List previousThumbs = (List) worker.thumbsByUuid.get(meta.uuid);
                int count = meta.thumbsCount;
                ArrayList thumbs = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    thumbs.add(previousThumbs != null ? (Bitmap) ListUtils.getOrNull(i, previousThumbs) : null);
                }
                thumbPairs.add(new Pair(meta.uuid, thumbs));
            }
            LinkedHashMap map = new LinkedHashMap();
            MapUtils.fillMap(thumbPairs, map);
            // The new map replaces the old one, so uuids left out of this request lose their
            // thumbs.
            worker.thumbsByUuid = map;
            Handler handler = (ThumbMessageHandler) worker.sender;
            // Code 1 sends the new layout to the sender before any decoding starts.
            handler.sendMessage(handler.obtainMessage(1, resultVideoThumbsMeta));
            Log.d("ThumbCollectorThread", "meta: " + resultVideoThumbsMeta);
            // One FFmpeg collector is created on the first params request and reused until the
            // loop exits.
            if (worker.collectors.isEmpty()) {
                worker.collectors = CommonUtils.singletonListOf(new FFmpegThumbCollector(worker.context, worker.holder));
            }
            // Pairs each request with its computed meta by position; both lists were built in the
            // same order.
            ArrayList zip = ListUtils.zip((Iterable) list, (Iterable) resultVideoThumbsMeta.videoRangesThumbsMeta);
            ArrayList results = new ArrayList(CollectionSizes.collectionSizeOrDefault(zip, 10));
            Iterator zipIterator = zip.iterator();
            while (zipIterator.hasNext()) {
                Pair pair2 = (Pair) zipIterator.next();
                results.add(new ThumbResult((SingleVideoRangeThumbsMeta) pair2.getSecond(), (ThumbVideoRequestParams) pair2.getFirst()));
            }
            Iterator collectorIterator = worker.collectors.iterator();
            while (collectorIterator.hasNext()) {
                // Each collector receives the config and the request-meta pairs; decoding waits
                // for a later CollectAll or CollectRange.
                ThumbCollector thumbCollector = (ThumbCollector) collectorIterator.next();
                ((FFmpegThumbCollector) thumbCollector).setParams(params.config, results);
            }
            return;
        }
        if (boardActionCallback instanceof CollectAll) {
            if (((CollectAll) boardActionCallback).shouldCollectFirstFrames) {
                worker.collectFirstFrames();
            }
            ResultVideoThumbsMeta resultVideoThumbsMeta = worker.result;
            // Without an earlier params request there is no layout, so nothing more is decoded.
            if (resultVideoThumbsMeta != null) {
                List metas = resultVideoThumbsMeta.videoRangesThumbsMeta;
                ArrayList ranges = new ArrayList(CollectionSizes.collectionSizeOrDefault(metas, 10));
                Iterator it = metas.iterator();
                while (it.hasNext()) {
                    // Requests each whole range from 0 to durationMicroSec; collectIndices clips
                    // the end down to the duration in ms, so every thumb of the range is covered.
                    ranges.add(new LongRange(0L, ((SingleVideoRangeThumbsMeta) it.next()).durationMicroSec));
                }
                worker.collectIndices(ranges);
                return;
            }
            return;
        }
        if (boardActionCallback instanceof CollectRange) {
            worker.collectIndices(((CollectRange) boardActionCallback).ranges);
        } else if (boardActionCallback instanceof ClearRequest) {
            // ClearRequest decodes only the first frames.
            worker.collectFirstFrames();
        } else if (boardActionCallback instanceof SessionConfigCallback) {
            // SessionConfigCallback, posted by stopRequest, ends the looper.
            worker.quitLooper();
        } else {
            // Any other action type throws.
            throw new IllegalStateSignal(0);
        }
    }

    public final boolean requestThumbs(FilterViewHolder params) {
        ThumbCollectorThread worker = (ThumbCollectorThread) getWorker();
        // A request equal to the current params changes nothing and returns false, so the strip is
        // not rebuilt.
        if (worker != null && Checks.areEqual(params, worker.params)) {
            return false;
        }
        ThumbCollectorThread worker2 = (ThumbCollectorThread) getWorker();
        if (worker2 != null) {
            worker2.stopCollection();
        }
        // Queued actions are dropped, so an older params or collect message cannot run after the
        // new params.
        removeCallbacksAndMessages(null);
        post(new ParamsRequest(params));
        return true;
    }

    public final void stopRequest() {
        this.job = null;
        removeCallbacksAndMessages(null);
        // Interrupting the worker also stops decoding and clears the sender's queue, so the quit
        // action below is the only work left.
        ThumbCollectorThread worker = (ThumbCollectorThread) getWorker();
        if (worker != null) {
            worker.interrupt();
        }
        post(SessionConfigCallback.INSTANCE);
    }

    public final void post(BoardActionCallback boardActionCallback) {
        // ParamsRequest gets code 4, ClearRequest 1, SessionConfigCallback 3 and any other action
        // 2; handleMessage dispatches on the obj type, not on the code.
        int i;
        if (boardActionCallback instanceof ParamsRequest) {
            i = 4;
        } else if (boardActionCallback instanceof ClearRequest) {
            i = 1;
        } else if (boardActionCallback instanceof SessionConfigCallback) {
            i = 3;
        } else {
            i = 2;
        }
        sendMessage(obtainMessage(i, boardActionCallback));
    }

    public ThumbCollectorHandler(BaseWorkThread baseWorkThread) {
        super(baseWorkThread);
    }
}
