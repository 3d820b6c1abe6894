package app.autocut2;

/**
 * The auto-cut screen's state as AutoCutScreenStateCollector takes it (written from that caller): StartSignal's
 * LOADING and ERROR, the themes made (AudioFrameProcessor) or kept (ModelLoaderFactory).
 */
public interface EditorFragment {
}
