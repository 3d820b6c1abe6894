package j2;

/**
 * media3's MediaItem.ClippingConfiguration.Builder under an invented name (written from app.music.VideoTimelinePlayer):
 * a the start, b the end (the source's end unless set), c/d/e relative to the live window, to the default position,
 * starting at a key frame.
 */
public final class z_2 {
    public long a;
    public long b = Long.MIN_VALUE;
    public boolean c;
    public boolean d;
    public boolean e;

    public z_2() {
    }

    public z_2(int unused) {
    }
}
