package Hb;

/** media3's MediaItem.ClippingProperties as built (an invented name; written from app.music.VideoTimelinePlayer). */
public final class D_2 extends C_2 {
    public D_2(j2.z_2 builder) {
        super(builder);
    }
}
