package K;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Invented name for foundation's PagerStateKt: b is rememberPagerState(pageCount) from the first page, straight on. */
public final class Q_2 {
    private Q_2() {
    }

    public static PagerState b(Function0 pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(0, 0.0F, pageCount, composer, 0, 3);
    }
}
