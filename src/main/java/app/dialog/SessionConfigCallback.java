package app.dialog;

/**
 * Missing from the first commit, written from its callers: what the camera's effect list hands each row (the camera
 * overlay's CheckedEffectActionCallback; a row's tap, ActionClickListener kind 11, casts it to the screen's action).
 * No caller calls a member. ActionClickListener names it ActionWrapper.
 */
public interface SessionConfigCallback extends ActionWrapper {
}
