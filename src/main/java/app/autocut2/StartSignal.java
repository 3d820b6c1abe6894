package app.autocut2;

/**
 * The auto-cut screen's plain states, written from their callers: INSTANCE before anything is loaded
 * (AutoCutViewModel's first state), LOADING and ERROR (AutoCutScreenStateCollector).
 */
public final class StartSignal implements EditorFragment {
    public static final StartSignal INSTANCE = new StartSignal();
    public static final StartSignal LOADING = new StartSignal();
    public static final StartSignal ERROR = new StartSignal();
}
