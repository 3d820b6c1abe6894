package app.paging;

import java.util.Collections;
import java.util.List;

/**
 * Written from PageSnapshot: an insert of loaded pages (paging's PageEvent.Insert) with the placeholder counts
 * around them; INITIAL the empty first load (one empty page, no placeholders).
 */
public final class MediaSource {
    public static final MediaSource INITIAL = new MediaSource(0, 0, Collections.singletonList(new Page(Collections.emptyList())));
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public final List pages;

    public MediaSource(int placeholdersBefore, int placeholdersAfter, List pages) {
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.pages = pages;
    }
}
