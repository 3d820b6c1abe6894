package app.util2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The first commit's name for kotlin.collections.CollectionsKt (listOf). */
public final class CommonUtils {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
