package app.media.source;

/** Missing from the first commit: a marker that MediaStoreLoader (the device's media sources) implements; no caller reads a member of it. */
public interface MediaSourceLoader {
}
