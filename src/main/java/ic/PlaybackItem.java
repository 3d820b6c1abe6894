package ic;

/**
 * Written from app.callbacks.PlaybackItemTracker: a media period it tracks (media3's MediaPeriodId as that tracker
 * reads it): the period's uid, its window and period index (-1 outside an ad) and its ad group.
 */
public final class PlaybackItem {
    public final Object uid;
    public final int windowIndex;
    public final int periodIndex;
    public final int adGroupIndex;

    public PlaybackItem(Object uid, int windowIndex, int periodIndex, int adGroupIndex) {
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
        this.adGroupIndex = adGroupIndex;
    }
}
