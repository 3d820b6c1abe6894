/*
 * Receives decoder notifications for a VideoDecoderWorker and writes them onto that worker. New
 * decode params are stored and given the range's rotation and draw params; a ready frame range is
 * kept as decodeState. Draw params are returned together with the target size. Seek notifications
 * become SeekEvents dispatched through the worker's frameSource, which must be a WorkerDispatcher
 * or the cast fails.
 */
package app.media.trim;

import android.util.Size;

import app.effects.frame.VideoRecordRange;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FormatDrawParams;
import com.fenriro.sdk.ve.media.PlayerListener;
import kotlin.ranges.LongRange;

import export.WorkerDispatcher;

public final class DecodeParamsListener implements PlayerListener {
    public final VideoRecordRange range;
    public final Size size;
    public final VideoDecoderWorker session;

    public DecodeParamsListener(VideoRecordRange videoRecordRange, Size size, VideoDecoderWorker videoDecoderWorker) {
        this.range = videoRecordRange;
        this.size = size;
        this.session = videoDecoderWorker;
    }

    @Override // com.fenriro.sdk.ve.media.L_2
    public final void onDecodeParamsChanged(DecodeParams decodeParams) {
        eg.c_2.E(decodeParams, "params");
        VideoDecoderWorker videoDecoderWorker = this.session;
        // The params are stored before being modified, so the worker's reference sees the rotation
        // and draw params set below.
        videoDecoderWorker.params = decodeParams;
        VideoRecordRange videoRecordRange = this.range;
        decodeParams.setRotation(videoRecordRange.rotation.getAngle());
        // Reads the field back from the worker; if it is null, the call throws instead of
        // returning.
        DecodeParams decodeParams2 = videoDecoderWorker.params;
        if (decodeParams2 != null) {
            decodeParams2.setDrawParams(videoRecordRange.drawParams);
        } else {
            eg.c_2.a1("decodeParams");
            throw null;
        }
    }

    @Override // com.fenriro.sdk.ve.media.L_2
    public final void onFrameRangeReady(LongRange rangeUs, int i) {
        eg.c_2.E(rangeUs, "rangeUs");
        VideoDecoderWorker videoDecoderWorker = this.session;
        // Replaces the previous range; only the latest one is kept.
        videoDecoderWorker.decodeState = rangeUs;
    }

    @Override // com.fenriro.sdk.ve.media.L_2
    public final FormatDrawParams getDrawParams() {
        // Builds a new value on each call from the range's draw params and the fixed size.
        return new FormatDrawParams(this.range.drawParams, this.size);
    }

    @Override // com.fenriro.sdk.ve.media.L_2
    public final void onSeekPerformed(long j) {
        VideoDecoderWorker videoDecoderWorker = this.session;
        WorkerDispatcher workerDispatcher = (WorkerDispatcher) videoDecoderWorker.frameSource;
        // The seek position j is passed on unchanged inside the event.
        workerDispatcher.dispatch(new SeekEvent(j), videoDecoderWorker);
    }
}
