/*
 * No-op zero-argument action that returns Unit, used by playTogether as its default start and end
 * callbacks.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction(0);
   public static final EmptyAction ON_END = new EmptyAction(1);
   public static final EmptyAction EMPTY = new EmptyAction(2);

   /**
    * The id is discarded, so all three instances behave alike.
    */
   public EmptyAction(int id) {
      super(0);
   }

   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
