package app.autocut2;

/**
 * Base for the result states Idle, Processing and Progress.
 */
public abstract class AutoCutState {
    /** The screen's state while the themes are made, under the name VideoProcessingJob emits: StartSignal.LOADING (AutoCutScreenStateCollector). */
    public static final EditorFragment PROCESSING = StartSignal.LOADING;
}
