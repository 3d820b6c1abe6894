package Hb;

/** media3's MediaItem.ClippingProperties under an invented name (written from app.music.VideoTimelinePlayer): x start, y end, R/S/T its flags. */
public class C_2 {
    public final long x;
    public final long y;
    public final boolean R;
    public final boolean S;
    public final boolean T;

    public C_2(j2.z_2 builder) {
        this.x = builder.a;
        this.y = builder.b;
        this.R = builder.c;
        this.S = builder.d;
        this.T = builder.e;
    }
}
