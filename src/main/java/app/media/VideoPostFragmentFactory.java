package app.media;

/** A stream's position: period, group and stream index. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (id 10). */
public final class VideoPostFragmentFactory implements Bundleable {
    public static final String KEY_PERIOD_INDEX = "periodIndex";
    public static final String KEY_GROUP_INDEX = "groupIndex";
    public static final String KEY_STREAM_INDEX = "streamIndex";

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public VideoPostFragmentFactory(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
