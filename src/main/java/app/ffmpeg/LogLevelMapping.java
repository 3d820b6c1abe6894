/*
 * Gives a switch over LogLevel a table indexed by ordinal. Each listed constant gets a fixed case
 * number from 1 to 10, so the switch still works if the enum's declaration order changes. Any
 * ordinal left unassigned stays 0, which no case matches.
 */
package app.ffmpeg;

// Maps each log level's ordinal to its switch case number.
public abstract class LogLevelMapping {
    /**
     * The table is sized to the enum's constant count at run time, so every ordinal is a valid
     * index.
     */
    public static final int[] $SwitchMap$app$ffmpeg$LogLevel = new int[LogLevel.values().length];

    static {
        // Each assignment has its own try. A constant missing at run time (NoSuchFieldError) then
        // skips only that entry and leaves its slot at 0, instead of failing class initialisation.
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_QUIET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_TRACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_STDERR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_VERBOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_INFO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_WARNING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_FATAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ffmpeg$LogLevel[LogLevel.AV_LOG_PANIC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
