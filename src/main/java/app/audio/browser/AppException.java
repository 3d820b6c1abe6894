/*
 * Common checked-exception supertype for the browser error classes; declares no members.
 */
package app.audio.browser;

public abstract class AppException extends Exception {
}
