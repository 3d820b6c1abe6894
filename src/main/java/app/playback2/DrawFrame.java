package app.playback2;

import androidx.annotation.NonNull;

import app.media.trim.DecodeEvent;
import app.media.trim.VideoDecoderWorker;

/**
 * Base class for frames that can be drawn.
 */
public abstract class DrawFrame {
    
    /**
     * Gets the decoded frame data.
     */
    @NonNull
    public abstract DecodeEvent getData();
    
    /**
     * Gets the worker that decoded this frame.
     */
    @NonNull
    public abstract VideoDecoderWorker getWorker();
}
