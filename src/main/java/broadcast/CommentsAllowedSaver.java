/*
 * A coroutine body that writes the allow-comments flag to the fragment's data store. For each
 * launch, create builds a fresh instance carrying the same fragment and value, and invoke runs it
 * straight away.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.AllowCommentsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stores the allow-comments switch's new value under "comments_allowed", where the live reads it. */
public final class CommentsAllowedSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllowCommentsFragment fragment;
    /**
     * Fixed when the saver is built, so the value written is the one passed in, not the switch's
     * state at the moment the body runs.
     */
    public final boolean allowed;

    public CommentsAllowedSaver(AllowCommentsFragment fragment, boolean allowed, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.allowed = allowed;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CommentsAllowedSaver(this.fragment, this.allowed, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CommentsAllowedSaver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        this.fragment.getDataStoreManager().saveBoolean("comments_allowed", this.allowed);
        return Unit.INSTANCE;
    }
}
