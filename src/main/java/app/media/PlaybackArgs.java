package app.media;

import android.net.Uri;

/** A group of playback items (their uris, states and durations) at one time. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (id 6). */
public final class PlaybackArgs implements Bundleable {
    public static final String KEY_TIME = "time";
    public static final String KEY_COUNT = "count";
    public static final String KEY_ORIGINAL_COUNT = "originalCount";
    public static final String KEY_STATES = "states";
    public static final String KEY_URIS = "uris";
    public static final String KEY_DURATIONS = "durations";
    public static final String KEY_RESUME_OFFSET = "resumeOffset";
    public static final String KEY_SERVER_SIDE = "serverSide";

    public final long time;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durations;
    public final long resumeOffset;
    public final boolean serverSide;

    public PlaybackArgs(long time, int count, int originalCount, int[] states, Uri[] uris, long[] durations, long resumeOffset, boolean serverSide) {
        this.time = time;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durations = durations;
        this.resumeOffset = resumeOffset;
        this.serverSide = serverSide;
    }
}
