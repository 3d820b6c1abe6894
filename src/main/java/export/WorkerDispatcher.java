/*
 * Routes each decode event from a VideoDecoderWorker to its owner, and kind decides what the owner
 * is. Kind 0 means a VideoExportWork, and the event is put into its blocking queue. Any other kind
 * means a VideoPlayer, and the event is wrapped in a SendDecodedDataMessage for the player's
 * PlaybackHandler. The owner is cast according to kind, so the two must match or a
 * ClassCastException follows.
 */
package export;

import app.media.trim.DecodeEvent;
import app.media.trim.DecodeSink;
import app.media.trim.VideoDecoderWorker;
import app.playback2.PlaybackHandler;
import app.playback2.SendDecodedDataMessage;
import app.playback2.VideoPlayer;

import java.util.concurrent.BlockingQueue;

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
                    // put blocks the decoder thread while the queue is full, and an interrupt is
                    // rethrown unchecked.
                    blockingQueue.put(decodeEvent);
                    break;
                default:
                    SendDecodedDataMessage message = new SendDecodedDataMessage(decodeEvent, videoDecoderWorker);
                    Thread thread = Thread.currentThread();
                    VideoPlayer videoPlayer = (VideoPlayer) this.owner;
                    // The message is compared against the thread of the handler's Looper, so calls
                    // made on that thread run without queuing.
                    boolean onHandlerThread = thread == videoPlayer.messageQueue.getLooper().getThread();
                    PlaybackHandler handler = videoPlayer.messageQueue;
                    // handle in place when already on the player's thread, otherwise post to it
                    if (onHandlerThread) {
                        handler.dispatch(videoPlayer, message);
                    } else {
                        handler.enqueueAtTime(message, -1L);
                    }
                    break;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
