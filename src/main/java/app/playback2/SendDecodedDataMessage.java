/*
 * DrawFrame that carries one DecodeEvent for one worker. Value equality on both fields is what
 * lets PlaybackHandler remove it from its pending lists.
 */
package app.playback2;

import app.media.trim.DecodeEvent;
import app.media.trim.VideoDecoderWorker;

import kotlin.jvm.internal.Intrinsics;

public final class SendDecodedDataMessage extends DrawFrame {
    public final DecodeEvent data;
    public final VideoDecoderWorker worker;

    /**
     * worker must be non-null; data is stored without a check.
     */
    public SendDecodedDataMessage(DecodeEvent decodeEvent, VideoDecoderWorker videoDecoderWorker) {
        Intrinsics.checkNotNullParameter(videoDecoderWorker, "worker");
        super();
        this.worker = videoDecoderWorker;
        this.data = decodeEvent;
    }

    @Override  // app.playback2.DrawFrame
    public DecodeEvent getData() {
        return this.data;
    }

    @Override  // app.playback2.DrawFrame
    public VideoDecoderWorker getWorker() {
        return this.worker;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SendDecodedDataMessage)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.worker, ((SendDecodedDataMessage)other).worker)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((SendDecodedDataMessage)other).data);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Adds 31 times workerId to the hash of data; for example, a data hash of 100 and workerId
        // 2 give 162. data.hashCode() is called directly, so this needs non-null data.
        return this.data.hashCode() + Integer.hashCode(this.worker.workerId) * 0x1F;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "SendDecodedData(worker=" + this.worker + ", data=" + this.data + ")";
    }
}
