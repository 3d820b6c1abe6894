package app.autocut2;

import java.util.List;

/**
 * The auto-cut screen's state of themes shown without starting playback (written from AutoCutScreenStateCollector,
 * which submits its items, each a CheckableData, to the theme adapter).
 */
public final class ModelLoaderFactory implements EditorFragment {
    public final List items;

    public ModelLoaderFactory(List items) {
        this.items = items;
    }
}
