package Hc;

/** media3's VideoSize under an invented name (written from app.pip.source.VideoSizeListener): x its width, y its height. */
public final class q_2 {
    public final int x;
    public final int y;

    public q_2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
