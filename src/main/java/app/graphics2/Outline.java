package app.graphics2;


/** A shape's outline (compose-ui-graphics' Outline): a rectangle, a rounded rectangle or a path. */
public abstract class Outline {
}
