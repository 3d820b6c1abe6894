/*
 * Forwards each decoded video buffer to its VideoDecoderWorker by wrapping all five callback
 * arguments unchanged in a BufferEvent. It then dispatches the event through the worker's
 * frameSource, which is cast to WorkerDispatcher.
 */
package app.media.trim;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FrameListener;

import export.WorkerDispatcher;

import java.nio.ByteBuffer;

public final class VideoDataListener implements FrameListener {
    public final VideoDecoderWorker session;

    public VideoDataListener(VideoDecoderWorker videoDecoderWorker) {
        this.session = videoDecoderWorker;
    }

    @Override // com.fenriro.sdk.ve.media.l_2
    public final void onFrameDecoded(DecodeParams decodeParams, int i, ByteBuffer byteBuffer, long j, int i2) {
        eg.c_2.E(decodeParams, "params");
        eg.c_2.E(byteBuffer, "data");
        BufferEvent bufferEvent = new BufferEvent(decodeParams, i, byteBuffer, j, i2);
        VideoDecoderWorker videoDecoderWorker = this.session;
        WorkerDispatcher workerDispatcher = (WorkerDispatcher) videoDecoderWorker.frameSource;
        workerDispatcher.dispatch(bufferEvent, videoDecoderWorker);
    }
}
