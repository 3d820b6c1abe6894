package app.autocut2;

import java.util.List;

/**
 * The auto-cut screen's state of the themes shown, each a CheckableData (AutoCutViewModel.selectTheme makes it,
 * AutoCutScreenStateCollector submits its items to the theme adapter); written from its callers.
 */
public final class AudioFrameProcessor implements EditorFragment {
    public final List items;

    public AudioFrameProcessor(List items) {
        this.items = items;
    }
}
