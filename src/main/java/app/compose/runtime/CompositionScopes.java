package app.compose.runtime;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

/** compose-runtime's rememberCoroutineScope body: a scope on the composition's apply context with its own job. */
public final class CompositionScopes {
    private CompositionScopes() {}

    public static ContextScope createScope(Composer composer) {
        return new ContextScope(composer.getApplyCoroutineContext().plus(JobKt.Job(null)));
    }
}
