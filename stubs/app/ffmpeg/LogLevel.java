// Stands in for mobile-ffmpeg's log level enum (not on Maven Central): FFmpeg's AV_LOG_* levels in the library's
// order, as LogLevelMapping switches on them.
package app.ffmpeg;

public enum LogLevel {
    AV_LOG_STDERR,
    AV_LOG_QUIET,
    AV_LOG_PANIC,
    AV_LOG_FATAL,
    AV_LOG_ERROR,
    AV_LOG_WARNING,
    AV_LOG_INFO,
    AV_LOG_VERBOSE,
    AV_LOG_DEBUG,
    AV_LOG_TRACE
}
