/*
 * Coroutine body that tidies navigation state once a Transition has settled. When the transition's
 * current state equals its target, it tells the ComposeNavigator that every entry in the $back
 * list has finished transitioning, then drops from $chats every key other than the target entry's
 * id. create builds a fresh instance from the same captured references for each launch, and invoke
 * runs it straight through without suspending.
 */
package app.chat.nav;

import androidx.compose.animation.core.Transition;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import app.profile.ui.ComposeUiUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PruneChatEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Transition $state;
    public final Map $chats;
    public final State $back;
    public final ComposeNavigator $chatStore;

    public PruneChatEntries(Transition chatState, Map map, State valueState, ComposeNavigator sessionStateCallback, Continuation continuation) {
        super(2, continuation);
        this.$state = chatState;
        this.$chats = map;
        this.$back = valueState;
        this.$chatStore = sessionStateCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PruneChatEntries pruneChatEntries = new PruneChatEntries(this.$state, this.$chats, this.$back, this.$chatStore, continuation);
        return pruneChatEntries;
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PruneChatEntries) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        Transition chatState = this.$state;
        // prune only while the current state equals the selected one
        if (Intrinsics.areEqual(chatState.getCurrentState(), chatState.getTargetState())) {
            Iterator it = ((List) this.$back.getValue()).iterator();
            while (it.hasNext()) {
                this.$chatStore.onTransitionComplete((NavBackStackEntry) it.next());
            }
            Map chatMap = this.$chats;
            // Keys to drop are copied first and removed in a second pass, so $chats is not
            // modified while its own entry set is being iterated.
            Map staleEntries = new LinkedHashMap();
            for (Object element : chatMap.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                // For example, keys a, b and c with target id b leave only b in $chats, and if no
                // key matches the target id, every key is removed.
                if (!Intrinsics.areEqual(entry.getKey(), ((NavBackStackEntry) this.$state.getTargetState()).getId())) {
                    staleEntries.put(entry.getKey(), entry.getValue());
                }
            }
            Iterator<Map.Entry> it3 = staleEntries.entrySet().iterator();
            while (it3.hasNext()) {
                this.$chats.remove(it3.next().getKey());
            }
        }
        return Unit.INSTANCE;
    }
}
