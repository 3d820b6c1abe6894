package export;

import app.media.trim.DecodeEvent;
import app.media.trim.DecodeSink;
import app.media.trim.VideoDecoderWorker;

import java.util.concurrent.BlockingQueue;

/**
 * Minimal form of the first commit's WorkerDispatcher (pending/): kind 0, the export's decoder worker feeding its
 * VideoExportWork's queue. The other kind (the editor's player, app.playback2.VideoPlayer, pending with
 * PlaybackHandler) throws here.
 */
public final class WorkerDispatcher implements DecodeSink {
    public final int kind;
    public final boolean trimEos;
    public final Object owner;

    public WorkerDispatcher(int kind, Object owner, boolean trimEos) {
        this.kind = kind;
        this.trimEos = trimEos;
        this.owner = owner;
    }

    @Override
    public final void dispatch(DecodeEvent decodeEvent, VideoDecoderWorker videoDecoderWorker) {
        try {
            switch (this.kind) {
                case 0:
                    BlockingQueue blockingQueue = ((VideoExportWork) this.owner).queue;
                    // put waits while the queue has no free space, so the decoder thread is held
                    // back by the export loop.
                    blockingQueue.put(decodeEvent);
                    break;
                default:
                    throw new UnsupportedOperationException("WorkerDispatcher kind " + this.kind + " is not in the build yet");
            }
        } catch (Throwable throwable) {
            // An InterruptedException from put is rethrown unchecked, because dispatch declares no
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
