package app.logging;

/** The one Logger that the live stage classes take (under both names they read it by). */
public final class LoggerHolder {
    public static final Logger INSTANCE = new Logger();
    public static final Logger logger = INSTANCE;

    private LoggerHolder() {
    }
}
