/*
 * A coroutine body that, for each entry in the observed set, checks the dialog navigator's back
 * stack and an exclusion list, and reports a completed transition only for entries found in
 * neither. It has no suspension point, so one call runs to the end. create copies the three
 * captured values with a new continuation, and invoke builds such a copy and runs it.
 */
package app.chat.nav;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.profile.ui.ComposeUiUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SyncSelectedUsers extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DialogNavigator repository;
    public final SnapshotStateList excluded;
    public final State selectedUsers;

    public SyncSelectedUsers(State selectedUsers, DialogNavigator repository, SnapshotStateList excluded,
                             Continuation continuation) {
        super(2, continuation);
        this.selectedUsers = selectedUsers;
        this.repository = repository;
        this.excluded = excluded;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncSelectedUsers(this.selectedUsers, this.repository, this.excluded, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncSelectedUsers) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
            Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(result);
        // The set is read once, at the start. For example, with the set {A, B}, back stack [A] and
        // excluded [], only B is completed.
        Iterator entries = ((Set) this.selectedUsers.getValue()).iterator();

        while (entries.hasNext()) {
            NavBackStackEntry user = (NavBackStackEntry) entries.next();
            // The navigator's back stack is read again for each entry, and the exclusion list is
            // checked only when the entry is not on the back stack.
            if (!((List) this.repository.getBackStack$navigation_compose_release().getValue()).contains(user) && !this.excluded.contains(
                user)) {
                this.repository.onTransitionComplete$navigation_compose_release(user);
            }
        }

        return Unit.INSTANCE;
    }
}
