/*
 * Worker thread that owns the thumb state and the FFmpeg collectors and is driven by
 * ThumbCollectorHandler on its own looper. It holds the current params, the computed layout and a
 * per-uuid list of bitmaps that decode callbacks fill in, and it reports failures to the sender
 * with message code 3. stopCollection and interrupt signal through the volatile stopped flag and
 * by interrupting collector decoders, and collectIndices clears that flag when a new batch starts.
 * The native library is loaded when the class is initialised.
 */
package com.fenriro.sdk.ve.thumbs;

import collections.CollectionSizes;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import coroutines.MathUtils;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import runtime.Checks;
import app.worker.BaseWorkThread;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ThumbCollectorThread extends BaseWorkThread {
    public final Context context;
    public final CollectorHolder holder;
    /**
     * Index ranges last sent to the collectors, kept so an identical request can be skipped.
     */
    public List lastIndices;
    public volatile FilterViewHolder params;
    public ResultVideoThumbsMeta result;
    public final ThumbEventSender sender;
    public volatile boolean stopped;
    public LinkedHashMap thumbsByUuid = new LinkedHashMap();
    public List collectors = EmptyList.INSTANCE;
    /**
     * True while the first frames are being decoded; stopCollection does nothing during that time.
     */
    public boolean collectingFirstFrames;

    static {
        System.loadLibrary("native-ve-sdk");
    }

    public ThumbCollectorThread(Context context, ThumbMessageHandler sender) {
        super("ThumbCollectorThread");
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sender, "sender");
        this.context = context;
        this.sender = sender;
        this.lastIndices = EmptyList.INSTANCE;
        this.holder = new CollectorHolder(this);
    }

    public final void collectFirstFrames() {
        Log.d("ThumbCollectorThread", "Collect first frames");
        this.collectingFirstFrames = true;
        Iterable iterable = this.collectors;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (isInterrupted()) {
                break;
            }
            // Collectors are tried in order: a true result ends the loop, and each collector that
            // returns false is counted as failed. An interrupt also ends the loop without
            // counting.
            if (((FFmpegThumbCollector) ((ThumbCollector) obj)).collectFirstFrames()) {
                break;
            }
            arrayList.add(obj);
        }
        int size = arrayList.size();
        // An error is sent only when every collector failed; an empty collector list also matches,
        // 0 equals 0, and sends an error.
        if (size == this.collectors.size()) {
            IOException e = new IOException("Cannot collect part of thumbs");
            Handler handler = (ThumbMessageHandler) this.sender;
            handler.sendMessage(handler.obtainMessage(3, e));
        }
        this.collectingFirstFrames = false;
        Log.d("ThumbCollectorThread", "First frames collected, failed: " + size);
    }

    public final Handler createHandler() {
        return new ThumbCollectorHandler(this);
    }

    /**
     * Stops decoding and clears the sender's queued messages before the normal thread interrupt,
     * so no stale results are delivered after a stop.
     */
    public final void interrupt() {
        stopCollection();
        ((ThumbMessageHandler) this.sender).removeCallbacksAndMessages(null);
        super.interrupt();
    }

    /**
     * Runs when the looper ends: it destroys each collector and drops the layout, so a later
     * params request creates a fresh collector.
     */
    public final void onLoopExit() {
        Log.d("ThumbCollectorThread", "postRunClear");
        Iterator it = this.collectors.iterator();
        while (it.hasNext()) {
            ((FFmpegThumbCollector) ((ThumbCollector) it.next())).destroy();
        }
        this.collectors = EmptyList.INSTANCE;
        this.result = null;
    }

    public final void stopCollection() {
        // First-frame decoding is not interrupted; a stop that arrives during it is ignored.
        if (this.collectingFirstFrames) {
            return;
        }
        Log.d("ThumbCollectorThread", "stopCollection");
        this.stopped = true;
        // Clearing lastIndices lets the next collectIndices with the same ranges run again instead
        // of being skipped.
        this.lastIndices = EmptyList.INSTANCE;
        Iterator it = this.collectors.iterator();
        while (it.hasNext()) {
            ((FFmpegThumbCollector) ((ThumbCollector) it.next())).interruptDecoder();
        }
    }

    public final void collectIndices(List rangesMs) {
        Checks.checkNotNullParameter(rangesMs, "rangesMs");
        this.stopped = false;
        this.collectingFirstFrames = false;
        ResultVideoThumbsMeta resultVideoThumbsMeta = this.result;
        if (resultVideoThumbsMeta == null) {
            return;
        }
        List list = resultVideoThumbsMeta.videoRangesThumbsMeta;
        // If the number of ranges differs from the layout, the index list is empty rather than
        // partial.
        if (list.size() != rangesMs.size()) {
            list = EmptyList.INSTANCE;
        } else {
            ArrayList zipped = ListUtils.zip((Iterable) list, (Iterable) rangesMs);
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(zipped, 10));
            for (Iterator it = zipped.iterator(); it.hasNext(); ) {
                Pair pair2 = (Pair) it.next();
                SingleVideoRangeThumbsMeta meta = (SingleVideoRangeThumbsMeta) pair2.getFirst();
                LongRange requestedRange = (LongRange) pair2.getSecond();
                // Clips in milliseconds against [0, duration]; e.g. a duration of 4000 ms and a
                // request of -500..2500 give 0..2500, while a request ending below 0 or starting
                // after 4000 stays empty.
                long millis = TimeUnit.MICROSECONDS.toMillis(meta.durationMicroSec);
                LongRange fullRange = new LongRange(0L, millis);
                Checks.checkNotNullParameter(requestedRange, "<this>");
                // Clip the requested range to [0, duration]
                LongRange clippedRange = LongRange.Companion.getEMPTY();
                long end = requestedRange.getLast();
                if (end >= 0) {
                    long start = requestedRange.getFirst();
                    long fullEnd = fullRange.getLast();
                    if (start <= fullEnd) {
                        clippedRange = new LongRange(MathUtils.maxLong(start, 0L), MathUtils.minLong(end, fullEnd));
                    }
                }
                IntRange indexRange = IntRange.Companion.getEMPTY();
                if (!clippedRange.isEmpty()) {
                    // Each index is floor(ms / msPerThumb); e.g. 4000 ms with 4 thumbs is 1000 ms
                    // per thumb, so 0..2500 maps to indices 0..2.
                    double msPerThumb = (double) millis / meta.thumbsCount;
                    indexRange = new IntRange((int) Math.floor(clippedRange.getFirst() / msPerThumb), (int) Math.floor(clippedRange.getLast() / msPerThumb));
                }
                arrayList.add(indexRange);
            }
            list = arrayList;
        }
        // An index list equal to the last one is not decoded again.
        if (Checks.areEqual(this.lastIndices, list)) {
            return;
        }
        this.lastIndices = list;
        Log.d("ThumbCollectorThread", "Collect indices " + list);
        Iterable iterable = this.collectors;
        ArrayList failed = new ArrayList();
        for (Object obj : iterable) {
            // Stops trying collectors once stopped or interrupted; a collector that returns true
            // ends the loop.
            if (!this.stopped && !isInterrupted()) {
                if (((FFmpegThumbCollector) ((ThumbCollector) obj)).decodeThumbnails(list)) {
                    break;
                }
                failed.add(obj);
            } else {
                break;
            }
        }
        int size = failed.size();
        // As with first frames, the error goes out only when every collector tried has failed.
        if (size == this.collectors.size()) {
            IOException e = new IOException("Cannot collect part of thumbs");
            Handler handler = (ThumbMessageHandler) this.sender;
            handler.sendMessage(handler.obtainMessage(3, e));
        }
        Log.d("ThumbCollectorThread", "Collected, failed: " + size);
    }
}
