package K;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The pager's page count as ProfileScreenKt.ProfileScreen makes it (kind 1): the number of tab entries. */
public final class PageCountLambda extends Lambda implements Function0 {
    public final int kind;
    public final List entries;

    public PageCountLambda(int kind, List entries) {
        super(0);
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke() {
        return entries.size();
    }
}
