package app.paging;

import java.util.List;

/** Written from PageSnapshot: one loaded page (paging's TransformablePage), data its items. */
public final class Page {
    public final List data;

    public Page(List data) {
        this.data = data;
    }
}
