package app.util;

/** The kind of a message a fragment shows in its snackbar (BaseSessionFragment.showSnackbar). */
public enum MessageType {
    ERROR,
    UNKNOWN
}
