/*
 * No-op Boolean callback used as playTogether's default progress report; unboxing the argument
 * means a null value throws.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanAction extends Lambda implements Function1 {
   public static final BooleanAction INSTANCE = new BooleanAction(1);

   public BooleanAction(int arity) {
      super(arity);
   }

   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }
}
