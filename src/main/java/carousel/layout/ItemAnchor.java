/*
 * BasePlacement subclass that adds no members, so it carries only the inherited offsets.
 */
package carousel.layout;

public final class ItemAnchor extends BasePlacement {
}
