package Hb;

/** media3's PlaybackParameters as app.music.VideoTimelinePlayer builds them (an invented name): a speed. */
public final class Y_2 {
    public final float speed;

    public Y_2(float speed) {
        this.speed = speed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Y_2 && ((Y_2) other).speed == speed;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(speed);
    }
}
