package slideshow.media;

/**
 * mode is stored as given, with no range check.
 */
public final class MediaProcessor extends eg.c_2 {
    public final int mode;

    public MediaProcessor(int mode) {
        this.mode = mode;
    }
}
