/*
 * Each invoke wraps the State's current content lambda in a new LazyListIntervalContent, so a
 * later change to the lambda shows up on the next call.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Derives a lazy list's interval content from its latest content lambda (kind 0): LazyListIntervalContent(content). */
public final class IntervalContentLambda implements Function0<Object> {
    private final State latestContent;
    private final int kind;

    public IntervalContentLambda(State latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The state's value must be a Function1, or the cast throws.
        return new LazyListIntervalContent((Function1) latestContent.getValue());
    }
}
