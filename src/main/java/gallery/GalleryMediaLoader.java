package gallery;

/**
 * Missing from the first commit: the gallery's media source, as the gallery view models hold it. MediaLoader is the
 * one the SDK's media module binds (MediaDefinitions case 0); the gallery's load casts it back to MediaLoader.
 */
public interface GalleryMediaLoader {
}
