/*
 * Three scale-mode constants, declared in the order inside, balanced, outside.
 */
package slideshow.media;

public enum ScaleMode {
    SCALE_INSIDE,
    SCALE_BALANCED,
    SCALE_OUTSIDE
}
