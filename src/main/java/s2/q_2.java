package s2;

/** A supplier of one value (an invented name; written from app.music.VideoTimelinePlayer: the builder's track selector, kind 4, and load control, kind 3). */
public final class q_2 {
    public final Object value;
    public final int kind;

    public q_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
