/*
 * Two player kinds, EXO and AV, with ordinals 0 and 1.
 */
package app.effects.event;

public enum PlayerType {
    EXO,
    AV
}
