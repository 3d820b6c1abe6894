package app.haptics;

/**
 * Missing from the first commit: the video SDK's image loader, as the gallery, drafts, editor and camera
 * views hold it (handed out by the SDK's DI graph; the loading helpers cast it to the Glide loader). No caller
 * reads a member of it.
 */
public interface ImageLoader {
}
