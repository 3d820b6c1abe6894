package app.ui.lambdas;

import com.ellatro.core.data.video.model.VideoItem;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * Minimal form of the first commit's LazyItemsBlock (the full file is in pending/: its variants 0 to 2 and 4 to 7
 * place Compose layouts under names that are not settled yet). The variants whose types are in the build are here,
 * copied as they stand (3 calls each stored lambda, 8 to 11 read an item's key, 12 filters files by path, 13 removes
 * the items from the list it is handed, as ChatEventHandler uses it); the others throw. The first-commit file
 * replaces this one when it compiles.
 */
public final class LazyItemsBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final List items;

    public LazyItemsBlock(int i, List list) {
        // Passes 1 as the arity, matching the single argument invoke takes.
        super(1);
        this.variant = i;
        this.items = list;
    }

    /**
     * Maps an index to a key: VideoItem id for 8 and 10, DraftVideoData video id for 9. Other
     * variants still call get, so an out-of-range index throws, and then return null.
     */
    public final Object getItemId(int index) {
        switch (this.variant) {
            case 8:
                return ((VideoItem) this.items.get(index)).getId();
            case 9:
                return ((DraftVideoData) this.items.get(index)).getVideoId();
            case 10:
                return ((VideoItem) this.items.get(index)).getId();
            default:
                this.items.get(index);
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = 0;
        switch (this.variant) {
            case 3:
                // Calls each stored lambda with the same argument, in list order; an empty list
                // does nothing.
                List list = this.items;
                int size = list.size();
                while (i < size) {
                    ((kotlin.jvm.functions.Function1) list.get(i)).invoke(obj);
                    i++;
                }
                return unit;
            case 8:
                // obj must be a Number; its int value is used as an index into items.
                return getItemId(((Number) obj).intValue());
            case 9:
                return getItemId(((Number) obj).intValue());
            case 10:
                return getItemId(((Number) obj).intValue());
            case 11:
                return getItemId(((Number) obj).intValue());
            case 12:
                File file = (File) obj;
                eg.c_2.E(file, "it");
                // True only for files whose path is not in items. For example, with items ["/a"],
                // File("/a") gives false and File("/b") gives true.
                return Boolean.valueOf(!this.items.contains(file.getPath()));
            case 0: case 1: case 2: case 4: case 5: case 6: case 7:
                throw new UnsupportedOperationException("LazyItemsBlock variant " + this.variant + " is in the first-commit file (pending/)");
            default:
                List list2 = (List) obj;
                eg.c_2.E(list2, "$this$updateList");
                // Mutates the list passed in: every element equal to any entry of items is
                // removed, duplicates included.
                list2.removeAll((Collection) this.items);
                return unit;
        }
    }
}
