package camera;

/**
 * Missing from the first commit: the worker that CameraHandler runs its messages for (CameraThread
 * implements it); its callers only cast to it.
 */
public interface MessageSource {
}
