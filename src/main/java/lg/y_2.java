package lg;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/** Invented name for kotlin.collections.EmptySet as the first commit's Moshi adapters pass it (x: no annotations). */
public final class y_2 {
    public static final Set<Annotation> x = Collections.emptySet();

    private y_2() {
    }
}
