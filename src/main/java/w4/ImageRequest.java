package w4;

/** The request an image result answers (Coil's ImageRequest), with the one field the transitions read: C its scale. */
public final class ImageRequest {
    public final x4.f_2 C;

    public ImageRequest(x4.f_2 scale) {
        this.C = scale;
    }
}
