package tracks;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): the tracks of each renderer, by index. */
public final class TrackList {
    public final java.util.List items;

    public TrackList(java.util.List items) {
        this.items = items;
    }

    public Object get(int index) {
        return items.get(index);
    }
}
