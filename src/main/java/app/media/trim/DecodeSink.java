package app.media.trim;

/**
 * Where a decoder worker hands its events (missing from the first commit; written from its callers: the worker's
 * listeners dispatch each frame, buffer, seek and end-of-stream event with the worker that made it;
 * export.WorkerDispatcher routes them).
 */
public interface DecodeSink {
    void dispatch(DecodeEvent decodeEvent, VideoDecoderWorker videoDecoderWorker);
}
