package app.playback.tasks;

import app.files.DebouncedTextWatcher;

import eg.c_2;

/**
 * Minimal form of the first commit's DispatchRunnable (pending/, feed part): only kind 6 (DebouncedTextWatcher's
 * debounce), kind 7 (the export's decoder worker runs) and kind 14 (the timeline's video strip lays its clips out again); the other kinds wait on their parts and throw here.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The kind selects which deferred action runs against the target.
    public final void run() {
        int i = this.kind;
        if (i == 6) {
            DebouncedTextWatcher debouncedTextWatcher = (DebouncedTextWatcher) this.target;
            c_2.E(debouncedTextWatcher, "this$0");
            debouncedTextWatcher.onDebounce.invoke(debouncedTextWatcher.textView.getText().toString());
        } else if (i == 14) {
            com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView timelineVideoContainerView = (com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView) this.target;
            c_2.E(timelineVideoContainerView, "this$0");
            timelineVideoContainerView.updateLayout();
        } else if (i == 7) {
            ((app.media.trim.VideoDecoderWorker) this.target).process();
        } else {
            throw new UnsupportedOperationException("DispatchRunnable kind " + i + " is not in the build yet");
        }
    }
}
