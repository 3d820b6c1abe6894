package app.action;

/** An action that a screen's host performs (written from its caller, AutoCutClickAction). */
public interface Action {
    void perform();
}
