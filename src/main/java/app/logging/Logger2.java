package app.logging;

import loggers.DefaultLogger;

// Interface for logging output sinks.
public interface Logger2 {
    // Shared default instance.
    Logger2 sink = new DefaultLogger();

    // Output a log message.
    void log(String message);
}
