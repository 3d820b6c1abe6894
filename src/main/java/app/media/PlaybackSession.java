/*
 * Holds one playback window's state in public mutable fields; configure overwrites fourteen of
 * them in a single call, and callers read the fields directly afterwards.
 */
package app.media;

/** A playback window's state, filled by configure. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (id 15). */
public final class PlaybackSession implements Bundleable {
    /**
     * Key strings for the stored fields; no key here names state or manifest.
     */
    public static final String KEY_METADATA = "metadata";
    public static final String KEY_POSITION = "position";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_BUFFERED = "buffered";
    public static final String KEY_PLAY_WHEN_READY = "playWhenReady";
    public static final String KEY_IS_PLAYING = "isPlaying";
    public static final String KEY_ITEM = "item";
    public static final String KEY_LIVE = "live";
    public static final String KEY_OFFSET = "offset";
    public static final String KEY_START = "start";
    public static final String KEY_REPEAT = "repeat";
    public static final String KEY_SHUFFLE = "shuffle";
    public static final String KEY_BUFFER = "buffer";
    /**
     * A bare Object, distinguishable only by reference; this class never assigns it to state
     * itself.
     */
    public static final Object DEFAULT_STATE = new Object();

    public Object state;
    public MediaMetadata metadata;
    public Object manifest;
    public long position;
    public long duration;
    public long buffered;
    public boolean playWhenReady;
    public boolean isPlaying;
    public VideoItemArgs item;
    public long offset;
    public long start;
    public int repeat;
    public int shuffle;
    public long buffer;
    /**
     * Not a configure parameter, so it stays false unless a caller writes the field.
     */
    public boolean isLive;

    /**
     * Each argument is copied straight into its field with no checks, so null metadata or item and
     * negative times are kept as given.
     */
    public void configure(Object state, MediaMetadata metadata, Object manifest, long position, long duration, long buffered,
                          boolean playWhenReady, boolean isPlaying, VideoItemArgs item, long offset, long start, int repeat,
                          int shuffle, long buffer) {
        this.state = state;
        this.metadata = metadata;
        this.manifest = manifest;
        this.position = position;
        this.duration = duration;
        this.buffered = buffered;
        this.playWhenReady = playWhenReady;
        this.isPlaying = isPlaying;
        this.item = item;
        this.offset = offset;
        this.start = start;
        this.repeat = repeat;
        this.shuffle = shuffle;
        this.buffer = buffer;
    }
}
