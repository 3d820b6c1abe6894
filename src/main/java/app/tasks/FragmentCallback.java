package app.tasks;

/**
 * The scroll-finished listener of the trimmer's CustomHorizontalScrollView (nowhere in the first commit; written from its
 * callers): a marker type, the view casts it to AudioTrimmerCallback to reach the trimmer.
 */
public interface FragmentCallback {
}
