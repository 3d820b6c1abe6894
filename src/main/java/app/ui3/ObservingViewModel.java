/*
 * Wraps a callback in a CallbackObserver and passes it, together with the lifecycle owner, to the
 * inherited e; BoardActionCallback feeds values into this type.
 */
package app.ui3;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.g0_2;

import app.calrolia.CallbackObserver;

import kotlin.jvm.functions.Function1;

public final class ObservingViewModel extends g0_2 {
   public final void observeWith(LifecycleOwner owner, Function1 callback) {
      CallbackObserver observer = new CallbackObserver(27, callback);
      e(owner, observer);
   }
}
