package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Written from its callers (app.lifecycle.collectors.LifecycleFlowsKt, kinds 8, 9 and 10): the element that each
 * lifecycle launch adds to its context. No line reads it and no kind has a body anywhere, so it is a plain element
 * under its own key that changes nothing in the launch.
 */
public final class LaunchContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<LaunchContextElement> Key = new CoroutineContext.Key<LaunchContextElement>() {
    };
    public final int kind;

    public LaunchContextElement(int kind) {
        super(Key);
        this.kind = kind;
    }
}
