/*
 * Serves several unrelated callers through one stored list, with the variant deciding how invoke
 * reads its argument and the list. Variants 0 to 6 place placeables, or in variant 3 forward to
 * stored lambdas. Variant 7 fills a LazyRow scope. Variants 8 to 11 map an index to an item id.
 * Variant 12 filters files by path, and the default removes the stored elements from a given list.
 */
package app.ui.lambdas;

import com.ellatro.core.data.video.model.VideoItem;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import app.screens.ContentHolder;
import app.screens.LazyListContent;
import app.screens.ListItemContent;
import app.screens.NoOpLambda;

import java.io.File;
import java.util.Collection;
import java.util.List;

// One-argument lambda shared by several call sites; variant selects which body runs.
public final class LazyItemsBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; it decides both the cast applied to invoke's argument and the element
     * type expected in items.
     */
    public final int variant;
    /**
     * Element type depends on variant: placeables, Function1 objects, VideoItem, DraftVideoData,
     * path strings, or elements to remove.
     */
    public final List items;

    public LazyItemsBlock(int i, List list) {
        super(1);
        this.variant = i;
        this.items = list;
    }

    /**
     * Variants 8 and 10 return the VideoItem id and 9 the DraftVideoData video id; any other
     * variant, including 11 from invoke, still reads the element and then returns null.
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

    /**
     * Places each placeable in list order at 0,0: d for 0 and 2, f for 1 and 5, h for 4; the
     * default branch, reached from invoke's variant 6, uses f and runs up to the index given by
     * te.e_2.d0.
     */
    public final void placeItems(H0.e0_2 scope) {
        switch (this.variant) {
            case 0:
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    H0.e0_2.d(scope, (H0.f0_2) list.get(i), 0, 0);
                }
                return;
            case 1:
                List list2 = this.items;
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    H0.e0_2.f(scope, (H0.f0_2) list2.get(i2), 0, 0);
                }
                return;
            case 2:
                List list3 = this.items;
                int size3 = list3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    H0.e0_2.d(scope, (H0.f0_2) list3.get(i3), 0, 0);
                }
                return;
            case 4:
                List list4 = this.items;
                int size4 = list4.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    H0.e0_2.h(scope, (H0.f0_2) list4.get(i4), 0, 0);
                }
                return;
            case 5:
                List list5 = this.items;
                int size5 = list5.size();
                for (int i5 = 0; i5 < size5; i5++) {
                    H0.e0_2.f(scope, (H0.f0_2) list5.get(i5), 0, 0);
                }
                return;
            default:
                List list6 = this.items;
                int lastIndex = te.e_2.d0(list6);
                for (int i6 = 0; i6 <= lastIndex; i6++) {
                    H0.e0_2.f(scope, (H0.f0_2) list6.get(i6), 0, 0);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = 0;
        switch (this.variant) {
            case 0:
                placeItems((H0.e0_2) obj);
                return unit;
            case 1:
                placeItems((H0.e0_2) obj);
                return unit;
            case 2:
                placeItems((H0.e0_2) obj);
                return unit;
            case 3:
                List list = this.items;
                int size = list.size();
                // Variant 3 passes the same argument to each stored Function1 in list order and
                // discards their results.
                while (i < size) {
                    ((kotlin.jvm.functions.Function1) list.get(i)).invoke(obj);
                    i++;
                }
                return unit;
            case 4:
                placeItems((H0.e0_2) obj);
                return unit;
            case 5:
                placeItems((H0.e0_2) obj);
                return unit;
            case 6:
                placeItems((H0.e0_2) obj);
                return unit;
            case 7:
                // Variant 7 treats the argument as a LazyListScope, adds ContentHolder.content
                // through H.y_2.a first, then registers one entry per stored item.
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                eg.c_2.E(scope, "$this$LazyRow");
                H.y_2.a(scope, ContentHolder.content);
                LazyListContent contentTypes = new LazyListContent(NoOpLambda.INSTANCE, this.items, 1);
                ListItemContent itemContent = new ListItemContent(0, this.items);
                Object unused = h0.b_2.a;
                // Item count equals items.size(); keys are null, content types come from
                // LazyListContent and each item is drawn by ListItemContent wrapped in h0.a_2.
                scope.items(this.items.size(), null, contentTypes, (kotlin.jvm.functions.Function4) new h0.a_2(-632812321, itemContent, true));
                return unit;
            case 8:
                // Variants 8 to 11 expect the index boxed as a Number and delegate to getItemId.
                return getItemId(((Number) obj).intValue());
            case 9:
                return getItemId(((Number) obj).intValue());
            case 10:
                return getItemId(((Number) obj).intValue());
            case 11:
                return getItemId(((Number) obj).intValue());
            case 12:
                // Variant 12 returns true for a file whose path is absent from items, so items
                // ["a/x"] with file "a/y" gives true and with "a/x" gives false.
                File file = (File) obj;
                eg.c_2.E(file, "it");
                return Boolean.valueOf(!this.items.contains(file.getPath()));
            default:
                // The default branch mutates the given list in place, removing every element equal
                // to one in items, and returns Unit rather than a new list.
                List list2 = (List) obj;
                eg.c_2.E(list2, "$this$updateList");
                list2.removeAll((Collection) this.items);
                return unit;
        }
    }
}
