package E2;

/** media3's FlacFrameReader.SampleNumberHolder under an invented name (written from MultiHolder): a the sample number
 * of the last frame header checked. */
public final class X_2 {
    public long a;
}
