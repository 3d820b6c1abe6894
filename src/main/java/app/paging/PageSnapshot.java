/*
 * Immutable view of loaded paging data: a list of Page objects plus placeholder counts before and
 * after them. Positions among loaded items are resolved by walking the pages in order.
 */
package app.paging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.session.ui.StringBuilderUtils;

public final class PageSnapshot implements EditorScreen {

    /**
     * Built from MediaSource.INITIAL through the second constructor.
     */
    public static final PageSnapshot EMPTY = new PageSnapshot(MediaSource.INITIAL);
    public final ArrayList pages;
    public final int itemCount;
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public PageSnapshot(int placeholdersBefore, int placeholdersAfter, List pages) {
        eg.c_2.E(pages, "pages");
        // itemCount is summed from the list passed in, not from this stored result.
        this.pages = lg.u_2.j2((Collection) pages);
        int count = 0;
        Iterator it = pages.iterator();
        while (it.hasNext()) {
            count += ((Page) it.next()).data.size();
        }
        this.itemCount = count;
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
    }

    /**
     * The index counts loaded items only, not placeholders, so it must satisfy 0 ≤ index <
     * itemCount. For example, with page sizes [3, 2] and index 4, the first page of size 3 leaves
     * i = 1, and the second page of size 2 holds it, giving data.get(1).
     */
    public final Object getItem(int index) {
        ArrayList arrayList = this.pages;
        int size = arrayList.size();
        int i = index;
        int pageIndex = 0;
        // Skip whole pages until the remaining index falls inside one of them.
        while (pageIndex < size) {
            int pageSize = ((Page) arrayList.get(pageIndex)).data.size();
            // Pages of size 0 are always skipped here, because 0 ≤ i.
            if (pageSize <= i) {
                i -= pageSize;
                pageIndex++;
            } else {
                break;
            }
        }
        return ((Page) arrayList.get(pageIndex)).data.get(i);
    }

    public final int getSize() {
        // For example, 2 placeholders before, 5 items and 3 after give 10.
        return this.placeholdersAfter + this.itemCount + this.placeholdersBefore;
    }

    @Override // java.lang.Object
    public final String toString() {
        int count = this.itemCount;
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            arrayList.add(getItem(i));
        }
        // All loaded items are joined in order, and the joined text is placed between the two
        // placeholder counts.
        String joined = lg.u_2.H1(arrayList, null, null, null, null, 63);
        StringBuilder sb = new StringBuilder("[(");
        StringBuilderUtils.appendIntAndStrings(sb, this.placeholdersBefore, " placeholders), ", joined, ", (");
        return StringBuilderUtils.appendIntString(sb, this.placeholdersAfter, " placeholders)]");
    }

    public PageSnapshot(MediaSource insertEvent) {
        // Copies the insert event's placeholder counts and pages.
        this(insertEvent.placeholdersBefore, insertEvent.placeholdersAfter, insertEvent.pages);
    }
}
