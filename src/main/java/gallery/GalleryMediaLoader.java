package gallery;

/**
 * Missing from the first commit: the gallery's media source, as the gallery view models hold it. MediaLoader is the
 * one the SDK's media module binds (MediaDefinitions case 0); the gallery's load casts it back to MediaLoader.
 * A gallery page (GalleryFragment.onAlbumSelected) asks it for one album's media of its page's type.
 */
public interface GalleryMediaLoader {
    java.util.List<app.gallery.resource.GalleryResource> load(app.gallery.resource.Album album, app.gallery.GalleryMediaType mediaType, app.haptics.ProcessingMode mode);
}
