package flows

import androidx.fragment.app.Fragment

/** [block] run once [fragment]'s view lifecycle is created, in the call form UiLambda kind 14 uses. */
fun launchWhenCreated(fragment: Fragment, block: Function2<*, *, *>) =
    app.lifecycle.collectors.LifecycleFlowsKt.launchWhenCreated(fragment, block)
