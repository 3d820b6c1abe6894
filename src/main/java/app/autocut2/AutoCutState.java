package app.autocut2;

/**
 * Base for the result states Idle, Processing and Progress.
 */
public abstract class AutoCutState {
    /** The processing state under the name VideoProcessingJob emits. */
    public static final AutoCutState PROCESSING = Processing.INSTANCE;
}
