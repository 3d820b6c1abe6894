package camera;

/**
 * Missing from the first commit (issue #41): the worker that CameraHandler runs its messages for (CameraThread
 * implements it); its callers only cast to it.
 */
public interface MessageSource {
}
