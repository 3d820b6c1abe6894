/*
 * Mutable record of a start and end position plus two untyped Object slots.
 */
package carousel.layout;

public final class Placement {
    public float start;
    public float end;
    public Object tag;
    public Object data;
}
