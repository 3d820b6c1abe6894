package app.json;


/** Encodes values to JSON through a composer, in a write mode (kotlinx-serialization's StreamingJsonEncoder). */
public final class StreamingEncoder {
    public final OutputComposer composer;
    public final JsonFormat json;
    public final WriteMode mode;
    public final StreamingEncoder[] modeReuseCache;

    public StreamingEncoder(OutputComposer composer, JsonFormat json, WriteMode mode, StreamingEncoder[] modeReuseCache) {
        this.composer = composer;
        this.json = json;
        this.mode = mode;
        this.modeReuseCache = modeReuseCache;
        if (modeReuseCache != null) {
            modeReuseCache[mode.ordinal()] = this;
        }
    }
}
