/*
 * Undoes one earlier registration when disposed. The kind given at construction picks how target
 * and payload are cast and what is removed. Kinds 0 to 10 each remove a listener, callback, token
 * or observer, or clear a held value. Any other kind walks an observed list of back stack entries
 * and marks each transition complete through the navigator in payload. Because the fields are cast
 * per kind, a target or payload that does not match its kind makes dispose throw
 * ClassCastException.
 */
package app.collect;

import app.interaction.SourceRef;
import app.interaction.SourceSink;
import app.interaction.SourceState;
import app.lambda.ConfigurationCallbacks;
import app.lambda.ResourceCallbacks;
import app.layout.ViewRecord;
import app.locks.ViewLocker;
import app.navhost.TransitionNavigator;
import app.navigation.BackStackEntry;
import app.runtime.Disposable;
import app.runtime.ObservedState;
import app.runtime.StateHolder;
import app.text.CallbackRegistry;
import app.views.LottieAnimationHost;
import app.views.ViewInsetsHost;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import java.util.List;
import java.util.WeakHashMap;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object target, payload;

    public DisposableAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        // Each case returns right away, so one dispose call undoes exactly one registration.
        switch (this.kind) {
            case 0:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                listenerHolder.registry.remove((AnimState) this.payload);
                return;
            case 1:
                ScopeOwner owner = (ScopeOwner) this.target;
                ScopeOwner child = (ScopeOwner) this.payload;
                owner.listeners.remove(child);
                return;
            // The token is read from the state's current value when dispose runs, not when the
            // action was built. A null value or a null token removes nothing.
            case 2:
                ScopeOwner scopeOwner = (ScopeOwner) this.target;
                StateRef stateRef = (StateRef) this.payload;
                scopeOwner.getClass();
                StateValue stateValue = (StateValue) stateRef.state.getValue();
                if (stateValue != null) {
                    Token token = stateValue.token;
                    if (token != null) {
                        scopeOwner.tokens.remove(token);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((ScopeOwner) this.target).tokens.remove((Token) this.payload);
                return;
            case 4:
                ViewRecord viewRecord = (ViewRecord) this.target;
                View view = (View) this.payload;
                // The record counts how many users share the view's listeners. Only the last
                // release, for example a count going from 1 to 0, clears the insets listener, the
                // animation listener and the attach-state listener. A count going from 2 to 1
                // leaves all three in place.
                int remaining = viewRecord.count - 1;
                viewRecord.count = remaining;
                if (remaining == 0) {
                    WeakHashMap hosts = LottieAnimationHost.hosts;
                    ViewInsetsHost.setInsetsListener(view, null);
                    LottieAnimationHost.setListener(view, null);
                    view.removeOnAttachStateChangeListener(viewRecord.listener);
                    return;
                }
                return;
            case 5:
                ((ViewLocker) this.target).callbacks.remove(this.payload);
                return;
            case 6:
                // A held value is wrapped and sent to the sink only when the sink is non-null. The
                // holder is then set to null, so a second dispose finds nothing and sends nothing.
                StateHolder stateHolder = (StateHolder) this.target;
                SourceState sourceState = (SourceState) stateHolder.getValue();
                if (sourceState != null) {
                    SourceRef sourceRef = new SourceRef(sourceState);
                    SourceSink sourceSink = (SourceSink) this.payload;
                    if (sourceSink != null) {
                        sourceSink.emit(sourceRef);
                    }
                    stateHolder.setValue(null);
                    return;
                }
                return;
            case 7:
                ((CallbackRegistry) this.target).callbacks.remove((Function1) this.payload);
                return;
            case 8:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) this.payload);
                return;
            case 9:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ResourceCallbacks) this.payload);
                return;
            case 10:
                ((BackStackEntry) this.target).lifecycle.removeObserver((LifecycleObserver) this.payload);
                return;
            default:
                // Any kind above 10 lands here.
                for (BackStackEntry entry : (List<BackStackEntry>) ((ObservedState) this.target).getValue()) {
                    ((TransitionNavigator) this.payload).getState().markTransitionComplete(entry);
                }
                return;
        }
    }
}
