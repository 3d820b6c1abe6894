package app.effects7;

/**
 * An audio track's check result: the music editor (ZenteToFragment) goes on only with ACCEPTABLE and shows a message
 * for the others. Its constants are the ones app.files.LoadStatusMap switches on.
 */
public enum LoadStatus {
    BROKEN_FILE,
    WRONG_PATH,
    NETWORK_URL,
    UNSUPPORTED_FORMAT,
    MIN_DURATION,
    ACCEPTABLE
}
