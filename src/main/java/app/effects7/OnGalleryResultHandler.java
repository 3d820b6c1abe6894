package app.effects7;

/**
 * Missing from the first commit: what the gallery and trimmer screens look for in their parent fragment or host
 * (onAttach) to hand their result to. Every caller casts it to VideoCreationActivity before use, so it has no members.
 */
public interface OnGalleryResultHandler {
}
