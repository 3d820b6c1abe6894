/*
 * Two ways to scale content: CENTER_INSIDE and FIT_SCREEN_HEIGHT.
 */
package app.effects.event;

public enum ScaleMode {
    CENTER_INSIDE,
    FIT_SCREEN_HEIGHT
}
