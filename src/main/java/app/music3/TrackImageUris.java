/*
 * Picks one of twenty bundled resource ids at random and turns it into an android.resource Uri.
 * MusicLibraryResponseMapper uses the result as the imageUri of the categories and groups it
 * builds.
 */
package app.music3;

import app.lambdas.IndexLambda;
import app.util2.CommonUtils;

import android.content.Context;
import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class TrackImageUris {

    /**
     * Resource ids resolved through the Context's Resources. Every entry must name an existing
     * resource, or the name lookups below throw.
     */
    public static final List imageResIds = CommonUtils.listOf(new Integer[]{2131232057, 2131232068, 2131232070, 2131232071, 2131232072, 2131232073, 2131232074, 2131232075, 2131232076, 2131232058, 2131232059, 2131232060, 2131232061, 2131232062, 2131232063, 2131232064, 2131232065, 2131232066, 2131232067, 2131232069});
    public static Uri randomImageUri(Context context) {
        eg.c_2.E(context, "context");
        Collection collection = (Collection) imageResIds;
        kotlin.random.Random random = kotlin.random.Random.Default;
        eg.c_2.E(collection, "<this>");
        eg.c_2.E(random, "random");
        // An empty list would throw NoSuchElementException here instead of returning a Uri.
        if (collection.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Iterable iterable = (Iterable) collection;
        int size = collection.size();
        // nextInt(size) yields 0 to size-1 with equal odds. Each of the twenty ids therefore has a
        // 1 in 20 chance per call, and successive calls are independent.
        int index = kotlin.random.Random.Default.nextInt(size);
        boolean isList = iterable instanceof List;
        Object element;
        found: {
            if (isList) {
                element = ((List) iterable).get(index);
            } else {
                IndexLambda defaultValue = new IndexLambda(index, 6);
                if (isList) {
                    List list = (List) iterable;
                    element = index >= 0 && index < list.size() ? list.get(index) : defaultValue.invoke(Integer.valueOf(index));
                } else if (index >= 0) {
                    Iterator iterator = iterable.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        element = iterator.next();
                        int next = position + 1;
                        if (index == position) {
                            break found;
                        }
                        position = next;
                    }
                    element = defaultValue.invoke(index);
                } else {
                    element = defaultValue.invoke(index);
                }
            }
        }
        int resId = ((Number) element).intValue();
        Uri build = new Uri.Builder().scheme("android.resource").authority(context.getResources().getResourcePackageName(resId)).appendPath(context.getResources().getResourceTypeName(resId)).appendPath(context.getResources().getResourceEntryName(resId)).build();
        eg.c_2.D(build, "Builder()\n            .s…ce))\n            .build()");
        return build;
    }
}
