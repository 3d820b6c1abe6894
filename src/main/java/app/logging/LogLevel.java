package app.logging;

// Detail levels for log output.
public enum LogLevel {
    /**
     * Order runs from least to most detail; reordering the constants changes their ordinals.
     */
    NONE,
    BASIC,
    HEADERS,
    BODY
}
