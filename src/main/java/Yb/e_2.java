package Yb;

/**
 * The codec adapter's configuration (media3's MediaCodecAdapter.Configuration, older form) under an invented name:
 * a whether the codec encodes from an input surface, b flags, c codec info (i_2), d MediaFormat, f Surface, g MediaCrypto.
 */
public final class e_2 {
    public final boolean a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object f;
    public final Object g;

    public e_2(i_2 codecInfo, Object mediaFormat, Object surface, Object crypto, int flags, boolean createInputSurface) {
        this.c = codecInfo;
        this.d = mediaFormat;
        this.f = surface;
        this.g = crypto;
        this.b = flags;
        this.a = createInputSurface;
    }
}
