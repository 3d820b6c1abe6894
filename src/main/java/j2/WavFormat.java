package j2;

/**
 * A WAV stream's format as the sample writer reads it (media3's package-private WavFormat; missing, written from
 * its callers): a the channel count, b the frames per second, c the bytes of one block, d the bits per sample.
 */
public final class WavFormat {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public WavFormat(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
