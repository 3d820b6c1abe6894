package app.editor5;

/**
 * Holds a long id counter (LongCounter).
 */
public interface LongHolder {
}
