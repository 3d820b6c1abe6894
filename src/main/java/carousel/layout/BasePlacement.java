/*
 * Abstract base holding a mutable start and end offset pair for subclasses.
 */
package carousel.layout;

public abstract class BasePlacement {
    public float offsetStart;
    public float offsetEnd;
}
