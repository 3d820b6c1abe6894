package app.editor;

/**
 * Sealed parent of the editor's start signals (DoActionNext).
 */
public abstract class StartSignal {
}
