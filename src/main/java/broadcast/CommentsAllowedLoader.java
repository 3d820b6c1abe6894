/*
 * A coroutine body that turns the stored comments flag into a switch state. It reads the boolean
 * from the fragment's data store and maps a missing value to true. It then hands the result to a
 * second coroutine, CheckedStateUpdater, which it launches on the fragment's lifecycle scope.
 */
package broadcast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.SwitchRowBinding;
import com.app.ellatro.features.live.broadcast.presentation.fragments.AllowCommentsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the stored comments setting (allowed when none is stored, as the live reads it) and sets the sheet's switch to it
 * once the fragment is created (CheckedStateUpdater).
 */
public final class CommentsAllowedLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllowCommentsFragment fragment;
    public final SwitchRowBinding binding;

    public CommentsAllowedLoader(AllowCommentsFragment fragment, SwitchRowBinding binding, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CommentsAllowedLoader(this.fragment, this.binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CommentsAllowedLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Boolean stored = this.fragment.getDataStoreManager().getBoolean("comments_allowed");
        // A null stored value counts as allowed. Null gives true and a stored true gives true;
        // only a stored false gives false.
        boolean allowed = stored == null || stored;
        // The computed value is captured in the updater when it is built, so a later change to the
        // stored flag does not reach this launch.
        LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenCreated(new CheckedStateUpdater(this.binding, allowed, null));
        return Unit.INSTANCE;
    }
}
