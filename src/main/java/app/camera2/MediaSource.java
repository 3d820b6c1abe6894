package app.camera2;

/** A media item the camera screen picked (sealed parent of ContentSource and UnknownSource); its file is not in the tree. */
public abstract class MediaSource {
}
