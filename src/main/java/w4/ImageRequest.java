package w4;

/** The request an image result answers (Coil's ImageRequest), with the one field the transitions read: C its scale. */
public final class ImageRequest {
    public final coil.size.Scale C;

    public ImageRequest(coil.size.Scale scale) {
        this.C = scale;
    }
}
