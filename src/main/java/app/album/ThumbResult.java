package app.album;

/**
 * Nowhere in the first commit; written from its one caller: SessionRepository (the camera's session helper, which the
 * camera screen's view model holds and casts) implements it. No member is called.
 */
public interface ThumbResult {
}
