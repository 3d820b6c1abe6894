package slideshow.media;

/** A slideshow item's source: a file (FileSource) or a bitmap (PictureSource). Written from its subclasses. */
public abstract class MediaSource {
}
