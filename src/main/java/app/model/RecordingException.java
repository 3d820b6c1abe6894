/*
 * Checked exception with no added state, so any code that throws it must declare it or catch it.
 */
package app.model;

public final class RecordingException extends Exception {
}
