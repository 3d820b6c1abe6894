package Yb;

/** A codec's info (media3's MediaCodecInfo) under an invented name: a its name. */
public final class i_2 {
    public final String a;

    public i_2(String name) {
        this.a = name;
    }
}
